// Stand-in for Minecraft's NoneFeatureConfiguration (not served here): the empty configuration.
package net.minecraft.world.level.levelgen.feature.configurations;

public class NoneFeatureConfiguration {
    public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();
}
