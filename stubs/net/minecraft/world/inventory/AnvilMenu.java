// Stand-in for Minecraft's AnvilMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class AnvilMenu extends AbstractContainerMenu {
	private final ContainerLevelAccess access;
	private final Player player;
	private final DataSlot cost = DataSlot.standalone();
	private String itemName;
	private final Container inputSlots = new SimpleContainer(2) {
		@Override
		public void setChanged() {
			super.setChanged();
			AnvilMenu.this.slotsChanged(this);
		}
	};
	private final ResultContainer resultSlots = new ResultContainer();

	public AnvilMenu(int containerId, Inventory inventory) {
		this(containerId, inventory, ContainerLevelAccess.NULL);
	}

	public AnvilMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
		super(MenuType.ANVIL, containerId);
		this.access = access;
		this.player = inventory.player;
		addSlot(new Slot(inputSlots, 0, 27, 47));
		addSlot(new Slot(inputSlots, 1, 76, 47));
		addSlot(new Slot(resultSlots, 0, 134, 47) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}

			// Checks only the cost and the slot contents, while Minecraft's anvil also requires
			// enough experience levels unless the player has infinite materials.
			@Override
			public boolean mayPickup(Player taker) {
				return cost.get() > 0 && hasItem();
			}

			// Charges no experience and never damages the anvil, unlike Minecraft. It also takes
			// one item from the right slot, where Minecraft empties that slot when no repair count
			// applies.
			@Override
			public void onTake(Player taker, ItemStack stack) {
				inputSlots.setItem(0, ItemStack.EMPTY);
				inputSlots.removeItem(1, 1);
				cost.set(0);
			}
		});
		addStandardInventorySlots(inventory, 8, 84);
		addDataSlot(cost);
	}

	public int getCost() {
		return cost.get();
	}

	public boolean setItemName(String name) {
		this.itemName = name;
		createResult();
		return true;
	}

	@Override
	public void slotsChanged(Container changed) {
		if (changed == inputSlots) {
			createResult();
		}
	}

	/**
	 * Handles only renaming and pairing two of the same item, while Minecraft's anvil also repairs
	 * durability and merges enchantments, and both of these add to the work cost.
	 */
	public void createResult() {
		ItemStack left = inputSlots.getItem(0);
		ItemStack right = inputSlots.getItem(1);
		if (left.isEmpty() || !right.isEmpty() && !ItemStack.isSameItem(left, right)) {
			resultSlots.setItem(0, ItemStack.EMPTY);
			cost.set(0);
			return;
		}
		ItemStack result = left.copy();
		int baseCost = left.getOrDefault(DataComponents.REPAIR_COST, 0) + right.getOrDefault(DataComponents.REPAIR_COST, 0);
		int work = right.isEmpty() ? 0 : 2;
		if (itemName != null && !itemName.equals(left.getHoverName().getString())) {
			work++;
			result.set(DataComponents.CUSTOM_NAME, Component.literal(itemName));
		}
		cost.set(work == 0 ? 0 : baseCost + work);
		if (work == 0 || cost.get() >= 40 && !player.hasInfiniteMaterials()) {
			result = ItemStack.EMPTY;
		}
		if (!result.isEmpty()) {
			result.set(DataComponents.REPAIR_COST, Math.max(left.getOrDefault(DataComponents.REPAIR_COST, 0), right.getOrDefault(DataComponents.REPAIR_COST, 0)) * 2 + 1);
		}
		resultSlots.setItem(0, result);
		broadcastChanges();
	}

	@Override
	public ItemStack quickMoveStack(Player taker, int index) {
		Slot slot = slots.get(index);
		ItemStack stack = slot.getItem();
		if (stack.isEmpty()) return ItemStack.EMPTY;
		ItemStack original = stack.copy();
		if (!(index < 3 ? moveItemStackTo(stack, 3, 39, true) : moveItemStackTo(stack, 0, 2, false))) return ItemStack.EMPTY;
		slot.setChanged();
		slot.onTake(taker, stack);
		return original;
	}

	@Override
	public boolean stillValid(Player taker) {
		return stillValid(access, taker, Blocks.ANVIL);
	}

	@Override
	public void removed(Player taker) {
		super.removed(taker);
		if (!taker.level().isClientSide) {
			clearContainer(taker, inputSlots);
		}
	}
}
