// Stand-in for Minecraft's SignBlock: a wooden sign holding its text in a block entity.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class SignBlock extends Block implements EntityBlock {
	private final WoodType type;

	protected SignBlock(WoodType type, Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Every sign gets the hanging-sign type here, unlike Minecraft, which gives standing signs
		// the plain sign type.
		return new SignBlockEntity(BlockEntityType.HANGING_SIGN, pos, state);
	}
}
