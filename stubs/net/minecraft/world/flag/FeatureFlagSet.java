// Stand-in for Minecraft's FeatureFlagSet (not served here): the host enables every feature.
package net.minecraft.world.flag;

public record FeatureFlagSet(String name) {
}
