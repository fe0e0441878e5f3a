// Stand-in for Minecraft's DispenserBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;

public class DispenserBlockEntity extends BaseContainerBlockEntity {
	public DispenserBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.DISPENSER, pos, state, 9);
	}

	/**
	 * Minecraft's version unpacks any pending loot table before picking a slot, but this stub
	 * skips that step.
	 */
	public int getRandomSlot(RandomSource random) {
		int chosen = -1;
		int seen = 0;
		for (int i = 0; i < items.getContainerSize(); i++) {
			if (!items.getItem(i).isEmpty() && random.nextInt(++seen) == 0) {
				chosen = i;
			}
		}
		return chosen;
	}
}
