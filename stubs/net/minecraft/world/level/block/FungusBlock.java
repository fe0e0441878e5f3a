// Stand-in for Minecraft's FungusBlock (not served here).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class FungusBlock extends Block {
	private final ResourceKey<ConfiguredFeature<?, ?>> feature;
	private final Block requiredBlock;

	public FungusBlock(ResourceKey<ConfiguredFeature<?, ?>> feature, Block requiredBlock, Properties properties) {
		super(properties);
		this.feature = feature;
		this.requiredBlock = requiredBlock;
	}

	public ResourceKey<ConfiguredFeature<?, ?>> getFeature() {
		return feature;
	}

	public Block getRequiredBlock() {
		return requiredBlock;
	}
}
