// Stand-in for Minecraft's EntityDimensions (not served here).
package net.minecraft.world.entity;

public record EntityDimensions(float width, float height) {
}
