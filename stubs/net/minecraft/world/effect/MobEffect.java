// Stand-in for Minecraft's MobEffect (not served here).
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
