// Stand-in for Minecraft's DiodeBlock (not served here).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public abstract class DiodeBlock extends HorizontalDirectionalBlock {
	protected DiodeBlock(Properties properties) {
		super(properties);
	}

	public static boolean isDiode(BlockState state) {
		return state.getBlock() instanceof DiodeBlock;
	}
}
