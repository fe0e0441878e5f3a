// Stand-in for Minecraft's ComposterBlock.
package net.minecraft.world.level.block;

import it.unimi.dsi.fastutil.objects.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class ComposterBlock extends Block {
	public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_COMPOSTER;
	public static final Object2FloatMap<ItemLike> COMPOSTABLES = new Object2FloatOpenHashMap<>();

	public ComposterBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		int current = state.getValue(LEVEL);
		// Nothing here ever raises the level past 7 or empties the composter into bone meal, as
		// Minecraft's scheduled tick and empty-hand use do.
		if (current >= 7 || !COMPOSTABLES.containsKey(stack.getItem())) {
			return InteractionResult.TRY_WITH_EMPTY_HAND;
		}
		if (!level.isClientSide) {
			float chance = COMPOSTABLES.getFloat(stack.getItem());
			if (current == 0 && chance > 0 || level.getRandom().nextDouble() < chance) {
				level.setBlock(pos, state.setValue(LEVEL, current + 1), 3);
			}
			if (!player.hasInfiniteMaterials()) {
				stack.shrink(1);
			}
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(LEVEL);
	}
}
