// Stand-in for Minecraft's InventoryMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.component.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class InventoryMenu extends AbstractContainerMenu {
	/**
	 * Has no crafting slots, so armour is menu slots 0 to 3 and the offhand 40, not Minecraft's 5
	 * to 8 and 45.
	 */
	public InventoryMenu(Inventory inventory) {
		super(null, 0);
		for (int i = 0; i < 4; i++) {
			addSlot(new Slot(inventory, 39 - i, 8, 8 + i * 18) {
				@Override
				public int getMaxStackSize(ItemStack stack) {
					return 1;
				}
			});
		}
		addStandardInventorySlots(inventory, 8, 84);
		addSlot(new Slot(inventory, 40, 77, 62));
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = slots.get(index);
		ItemStack stack = slot.getItem();
		if (stack.isEmpty()) return ItemStack.EMPTY;
		ItemStack original = stack.copy();
		EquipmentSlot equip = stack.get(DataComponents.EQUIPPABLE);
		int armor = equip == null ? 5 : 3 - equip.getIndex();
		boolean moved = index > 3 && armor < 4 && !slots.get(armor).hasItem() ? moveItemStackTo(stack, armor, armor + 1, false)
				: index >= 4 && index < 31 ? moveItemStackTo(stack, 31, 40, false) : moveItemStackTo(stack, 4, 31, false);
		if (!moved) return ItemStack.EMPTY;
		slot.setChanged();
		return original;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}
}
