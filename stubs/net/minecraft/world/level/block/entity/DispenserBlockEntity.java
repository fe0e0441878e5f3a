// Stand-in for Minecraft's DispenserBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class DispenserBlockEntity extends BlockEntity implements Container {
	private final SimpleContainer items = new SimpleContainer(9);

	public DispenserBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.DISPENSER, pos, state);
	}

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

	@Override
	public int getContainerSize() {
		return items.getContainerSize();
	}

	@Override
	public boolean isEmpty() {
		return items.isEmpty();
	}

	@Override
	public ItemStack getItem(int slot) {
		return items.getItem(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return items.removeItem(slot, amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		return items.removeItemNoUpdate(slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items.setItem(slot, stack);
	}

	@Override
	public void clearContent() {
		items.clearContent();
	}
}
