// Stand-in for Minecraft's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ChestMenu extends AbstractContainerMenu {
	private final Container container;
	private final int containerRows;

	/**
	 * Skips Minecraft's check that the container holds at least rows × 9 slots, and never tells
	 * the container it was opened.
	 */
	public ChestMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, int rows) {
		super(type, containerId);
		this.container = container;
		this.containerRows = rows;
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < 9; col++) {
				addSlot(new Slot(container, col + row * 9, 8 + col * 18, 18 + row * 18));
			}
		}
		addStandardInventorySlots(inventory, 8, 18 + rows * 18 + 13);
	}

	public static ChestMenu threeRows(int containerId, Inventory inventory) {
		return new ChestMenu(MenuType.GENERIC_9x3, containerId, inventory, new SimpleContainer(27), 3);
	}

	public static ChestMenu threeRows(int containerId, Inventory inventory, Container container) {
		return new ChestMenu(MenuType.GENERIC_9x3, containerId, inventory, container, 3);
	}

	public Container getContainer() {
		return container;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = slots.get(index);
		ItemStack stack = slot.getItem();
		if (stack.isEmpty()) return ItemStack.EMPTY;
		ItemStack original = stack.copy();
		int size = containerRows * 9;
		boolean moved = index < size ? moveItemStackTo(stack, size, slots.size(), true) : moveItemStackTo(stack, 0, size, false);
		if (!moved) return ItemStack.EMPTY;
		slot.setChanged();
		return original;
	}

	@Override
	public boolean stillValid(Player player) {
		return container.stillValid(player);
	}
}
