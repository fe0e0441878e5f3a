// Stand-in for Minecraft's player Inventory.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory implements Container {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
	public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	private List<ItemStack> listFor(int slot) {
		return slot < 36 ? items : slot < 40 ? armor : offhand;
	}

	private int indexIn(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	@Override
	public int getContainerSize() {
		return 41;
	}

	@Override
	public boolean isEmpty() {
		for (int i = 0; i < getContainerSize(); i++) {
			if (!getItem(i).isEmpty()) return false;
		}
		return true;
	}

	@Override
	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < 41 ? listFor(slot).get(indexIn(slot)) : ItemStack.EMPTY;
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		listFor(slot).set(indexIn(slot), stack);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return getItem(slot).split(amount);
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		ItemStack stack = getItem(slot);
		setItem(slot, ItemStack.EMPTY);
		return stack;
	}

	/**
	 * Does nothing here, where Minecraft's player inventory counts each change.
	 */
	@Override
	public void setChanged() {
	}

	@Override
	public void clearContent() {
		for (int i = 0; i < getContainerSize(); i++) {
			setItem(i, ItemStack.EMPTY);
		}
	}

	public int getFreeSlot() {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).isEmpty()) return i;
		}
		return -1;
	}

	/**
	 * Merges into main-grid slots in index order only, where Minecraft tries the selected slot and
	 * the offhand first.
	 */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
			ItemStack existing = items.get(i);
			if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(existing, stack)) {
				int moved = Math.min(stack.getCount(), Math.min(getMaxStackSize(), existing.getMaxStackSize()) - existing.getCount());
				if (moved > 0) {
					existing.grow(moved);
					stack.shrink(moved);
				}
			}
		}
		while (!stack.isEmpty()) {
			int free = getFreeSlot();
			if (free < 0) return false;
			items.set(free, stack.split(Math.min(stack.getCount(), stack.getMaxStackSize())));
		}
		return true;
	}

	public void replaceWith(Inventory other) {
		for (int i = 0; i < getContainerSize(); i++) {
			setItem(i, other.getItem(i));
		}
		selected = other.selected;
	}

	public void placeItemBackInInventory(ItemStack stack) {
		if (!stack.isEmpty() && !add(stack)) {
			player.drop(stack, false);
		}
	}

	public void dropAll() {
		for (int i = 0; i < getContainerSize(); i++) {
			ItemStack stack = getItem(i);
			if (!stack.isEmpty()) {
				player.drop(stack, true);
				setItem(i, ItemStack.EMPTY);
			}
		}
	}
}
