// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final List<ItemStack> lastSlots = new ArrayList<>();
	private final List<DataSlot> dataSlots = new ArrayList<>();
	private final List<Integer> lastData = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;
	private ItemStack carried = ItemStack.EMPTY;
	private ItemStack lastCarried = ItemStack.EMPTY;
	private ContainerSynchronizer synchronizer;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		lastSlots.add(ItemStack.EMPTY);
		return slot;
	}

	protected DataSlot addDataSlot(DataSlot slot) {
		dataSlots.add(slot);
		lastData.add(0);
		return slot;
	}

	protected void addStandardInventorySlots(Container inventory, int left, int top) {
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				addSlot(new Slot(inventory, col + row * 9 + 9, left + col * 18, top + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			addSlot(new Slot(inventory, col, left + col * 18, top + 58));
		}
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	/**
	 * Uses a fixed 8-block distance from the block's centre, where Minecraft checks the player's
	 * block interaction range.
	 */
	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		return access.evaluate((level, pos) -> level.getBlockState(pos).is(block)
				&& player.position().distanceTo(pos.getCenter()) <= 8.0, true);
	}

	public boolean clickMenuButton(Player player, int id) {
		return false;
	}

	public void slotsChanged(Container container) {
		broadcastChanges();
	}

	public boolean canTakeItemForPickAll(ItemStack stack, Slot slot) {
		return true;
	}

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack carried) {
		this.carried = carried;
	}

	public void setSynchronizer(ContainerSynchronizer synchronizer) {
		this.synchronizer = synchronizer;
		broadcastChanges();
	}

	public void broadcastChanges() {
		if (synchronizer == null) return;
		for (int i = 0; i < slots.size(); i++) {
			ItemStack stack = slots.get(i).getItem();
			if (!ItemStack.matches(lastSlots.get(i), stack)) {
				lastSlots.set(i, stack.copy());
				synchronizer.sendSlotChange(this, i, stack.copy());
			}
		}
		for (int i = 0; i < dataSlots.size(); i++) {
			int value = dataSlots.get(i).get();
			if (lastData.get(i) != value) {
				lastData.set(i, value);
				synchronizer.sendDataChange(this, i, value);
			}
		}
		if (!ItemStack.matches(lastCarried, carried)) {
			lastCarried = carried.copy();
			synchronizer.sendCarriedChange(this, carried.copy());
		}
	}

	public void setItem(int slot, ItemStack stack) {
		slots.get(slot).set(stack);
	}

	public void setData(int id, int value) {
		dataSlots.get(id).set(value);
	}

	public void removed(Player player) {
		if (!carried.isEmpty()) {
			player.getInventory().placeItemBackInInventory(carried);
			carried = ItemStack.EMPTY;
		}
	}

	/**
	 * Always returns items to the inventory, where Minecraft drops them when the player is removed
	 * or disconnected.
	 */
	protected void clearContainer(Player player, Container container) {
		for (int i = 0; i < container.getContainerSize(); i++) {
			player.getInventory().placeItemBackInInventory(container.removeItemNoUpdate(i));
		}
	}

	public void clicked(int slotId, int button, ClickType type, Player player) {
		if (type == ClickType.QUICK_MOVE) {
			if (slotId < 0) return;
			Slot slot = slots.get(slotId);
			if (!slot.mayPickup(player)) return;
			ItemStack moved = quickMoveStack(player, slotId);
			while (!moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved)) {
				moved = quickMoveStack(player, slotId);
			}
			return;
		}
		if (slotId == -999) {
			if (!carried.isEmpty()) {
				player.drop(button == 0 ? carried : carried.split(1), true);
				if (button == 0) carried = ItemStack.EMPTY;
			}
			return;
		}
		// Every click type other than quick move is handled as a plain pickup, where Minecraft
		// treats swap, throw, clone, drag and pick-all separately.
		Slot slot = slots.get(slotId);
		ItemStack inSlot = slot.getItem();
		if (inSlot.isEmpty()) {
			if (!carried.isEmpty() && slot.mayPlace(carried)) {
				int amount = Math.min(button == 0 ? carried.getCount() : 1, slot.getMaxStackSize(carried));
				slot.set(carried.split(amount));
			}
		} else if (slot.mayPickup(player)) {
			if (carried.isEmpty()) {
				ItemStack taken = slot.remove(button == 0 ? inSlot.getCount() : (inSlot.getCount() + 1) / 2);
				carried = taken;
				slot.onTake(player, taken);
			} else if (slot.mayPlace(carried)) {
				if (ItemStack.isSameItemSameComponents(inSlot, carried)) {
					int amount = Math.min(button == 0 ? carried.getCount() : 1, slot.getMaxStackSize(carried) - inSlot.getCount());
					inSlot.grow(amount);
					carried.shrink(amount);
					slot.setChanged();
				} else if (carried.getCount() <= slot.getMaxStackSize(carried)) {
					slot.set(carried);
					carried = inSlot;
				}
			} else if (ItemStack.isSameItemSameComponents(inSlot, carried) && carried.getCount() + inSlot.getCount() <= carried.getMaxStackSize()) {
				ItemStack taken = slot.remove(inSlot.getCount());
				carried.grow(taken.getCount());
				slot.onTake(player, taken);
			}
		}
		if (carried.isEmpty()) carried = ItemStack.EMPTY;
	}

	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.isStackable()) {
			for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = slots.get(i);
				ItemStack target = slot.getItem();
				if (!target.isEmpty() && ItemStack.isSameItemSameComponents(stack, target)) {
					int max = slot.getMaxStackSize(target);
					int total = target.getCount() + stack.getCount();
					if (total <= max) {
						stack.setCount(0);
						target.setCount(total);
						slot.setChanged();
						moved = true;
					} else if (target.getCount() < max) {
						stack.shrink(max - target.getCount());
						target.setCount(max);
						slot.setChanged();
						moved = true;
					}
				}
			}
		}
		// Keeps filling empty slots until the stack is gone, where Minecraft fills only the first
		// empty slot it finds.
		for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
			Slot slot = slots.get(i);
			if (slot.getItem().isEmpty() && slot.mayPlace(stack)) {
				int max = slot.getMaxStackSize(stack);
				slot.set(stack.split(Math.min(stack.getCount(), max)));
				moved = true;
			}
		}
		return moved;
	}
}
