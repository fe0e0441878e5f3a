// Stand-in for Minecraft's FeatureFlagSet (not served here).
package net.minecraft.world.flag;

public record FeatureFlagSet(String name) {
}
