// Stand-in for Minecraft's FungusBlock.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.feature.*;

public class FungusBlock extends Block {
	/**
	 * The feature and required block are ignored.
	 */
	public FungusBlock(ResourceKey<ConfiguredFeature<?, ?>> feature, Block requiredBlock, Properties properties) {
		super(properties);
	}
}
