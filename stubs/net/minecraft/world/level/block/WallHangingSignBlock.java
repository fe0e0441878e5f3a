// Stand-in for Minecraft's WallHangingSignBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

/**
 * This stub inherits SignBlock's plain SignBlockEntity, while Minecraft's WallHangingSignBlock
 * creates a HangingSignBlockEntity.
 */
public class WallHangingSignBlock extends SignBlock {
	public WallHangingSignBlock(WoodType type, Properties properties) {
		super(type, properties);
	}
}
