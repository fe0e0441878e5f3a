// Stand-in for Minecraft's CarvedPumpkinBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;

/**
 * Placing this block never checks for a golem build, unlike Minecraft, where a carved pumpkin that
 * completes one spawns a snow or iron golem.
 */
public class CarvedPumpkinBlock extends HorizontalDirectionalBlock {
	public CarvedPumpkinBlock(Properties properties) {
		super(properties);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}
}
