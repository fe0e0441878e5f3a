// Stand-in for Minecraft's BaseFireBlock (not served here).
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.*;

public abstract class BaseFireBlock extends Block {
	private static final VoxelShape DOWN_AABB = Block.box(0, 0, 0, 16, 1, 16);
	private final float fireDamage;

	public BaseFireBlock(Properties properties, float fireDamage) {
		super(properties);
		this.fireDamage = fireDamage;
	}

	protected abstract MapCodec<? extends BaseFireBlock> codec();

	protected abstract boolean canBurn(BlockState state);

	public float getFireDamage() {
		return fireDamage;
	}

	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return DOWN_AABB;
	}
}
