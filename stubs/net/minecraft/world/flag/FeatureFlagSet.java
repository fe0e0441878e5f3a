// Stand-in for Minecraft's FeatureFlagSet.
package net.minecraft.world.flag;

public record FeatureFlagSet(String name) {
}
