// Stand-in for Minecraft's DiodeBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public abstract class DiodeBlock extends HorizontalDirectionalBlock {
	protected DiodeBlock(Properties properties) {
		super(properties);
	}

	public static boolean isDiode(BlockState state) {
		return state.getBlock() instanceof DiodeBlock;
	}
}
