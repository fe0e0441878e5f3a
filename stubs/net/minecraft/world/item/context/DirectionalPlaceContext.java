// Stand-in for Minecraft's DirectionalPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class DirectionalPlaceContext extends BlockPlaceContext {
	private final Direction direction;

	public DirectionalPlaceContext(Level level, BlockPos pos, Direction direction, ItemStack stack, Direction face) {
		// The hit location is the block center here, whereas Minecraft uses the bottom center of
		// the position.
		super(new UseOnContext(level, null, InteractionHand.MAIN_HAND, stack, new BlockHitResult(pos.getCenter(), face, pos, false)));
		this.direction = direction;
	}

	@Override
	public Direction getHorizontalDirection() {
		return direction.getAxis() == Direction.Axis.Y ? Direction.NORTH : direction;
	}
}
