// Stand-in for Minecraft's ConfiguredFeature (not served here): only named by key.
package net.minecraft.world.level.levelgen.feature;

public final class ConfiguredFeature<C, F> {
}
