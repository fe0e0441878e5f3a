// Stand-in for Minecraft's BaseFireBlock.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BaseFireBlock extends Block {
	private static final VoxelShape DOWN_AABB = Block.box(0, 0, 0, 16, 1, 16);

	/**
	 * fireDamage is ignored here, while Minecraft's fire uses it to hurt entities.
	 */
	public BaseFireBlock(Properties properties, float fireDamage) {
		super(properties);
	}

	protected abstract MapCodec<? extends BaseFireBlock> codec();

	protected abstract boolean canBurn(BlockState state);

	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return DOWN_AABB;
	}
}
