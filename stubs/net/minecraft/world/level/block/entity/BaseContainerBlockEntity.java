// Stand-in for Minecraft's BaseContainerBlockEntity: a block entity holding a fixed number of stacks.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public abstract class BaseContainerBlockEntity extends BlockEntity implements Container {
	/**
	 * Minecraft's BaseContainerBlockEntity keeps no stacks itself and leaves storage to
	 * subclasses, while this stub stores them in one SimpleContainer.
	 */
	protected final SimpleContainer items;

	protected BaseContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size) {
		super(type, pos, state);
		this.items = new SimpleContainer(size);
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
