// Stand-in for Minecraft's ConfiguredFeature (not served here).
package net.minecraft.world.level.levelgen.feature;

public final class ConfiguredFeature<C, F> {
}
