// Stand-in for Minecraft's StonecutterMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class StonecutterMenu extends AbstractContainerMenu {
	private final ContainerLevelAccess access;
	private final DataSlot selectedRecipeIndex = DataSlot.standalone();
	private final Level level;
	private SelectableRecipe.SingleInputSet<StonecutterRecipe> recipesForInput = SelectableRecipe.SingleInputSet.empty();
	private ItemStack input = ItemStack.EMPTY;
	final Slot inputSlot;
	private final Slot resultSlot;
	private final Container container = new SimpleContainer(1) {
		@Override
		public void setChanged() {
			super.setChanged();
			StonecutterMenu.this.slotsChanged(this);
		}
	};
	private final ResultContainer resultContainer = new ResultContainer();

	public StonecutterMenu(int containerId, Inventory inventory) {
		this(containerId, inventory, ContainerLevelAccess.NULL);
	}

	public StonecutterMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
		super(MenuType.STONECUTTER, containerId);
		this.access = access;
		this.level = inventory.player.level();
		this.inputSlot = addSlot(new Slot(container, 0, 20, 33));
		this.resultSlot = addSlot(new Slot(resultContainer, 1, 143, 33) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}

			// Skips Minecraft's crafted-item callback, recipe award and cutting sound, and only
			// uses up one input and refreshes the result.
			@Override
			public void onTake(Player player, ItemStack stack) {
				ItemStack used = inputSlot.remove(1);
				if (!used.isEmpty()) {
					setupResultSlot(selectedRecipeIndex.get());
				}
				super.onTake(player, stack);
			}
		});
		addStandardInventorySlots(inventory, 8, 84);
		addDataSlot(selectedRecipeIndex);
		selectedRecipeIndex.set(-1);
	}

	public int getSelectedRecipeIndex() {
		return selectedRecipeIndex.get();
	}

	public int getNumberOfVisibleRecipes() {
		return recipesForInput.size();
	}

	@Override
	public boolean stillValid(Player player) {
		return stillValid(access, player, Blocks.STONECUTTER);
	}

	@Override
	public boolean clickMenuButton(Player player, int id) {
		if (id >= 0 && id < recipesForInput.size()) {
			selectedRecipeIndex.set(id);
			setupResultSlot(id);
		}
		return true;
	}

	@Override
	public void slotsChanged(Container changed) {
		ItemStack stack = inputSlot.getItem();
		if (!stack.is(input.getItem())) {
			input = stack.copy();
			setupRecipeList(stack);
		}
	}

	protected void setupRecipeList(ItemStack stack) {
		selectedRecipeIndex.set(-1);
		resultSlot.set(ItemStack.EMPTY);
		recipesForInput = stack.isEmpty() ? SelectableRecipe.SingleInputSet.empty() : level.recipeAccess().stonecutterRecipes().selectByInput(stack);
	}

	void setupResultSlot(int id) {
		if (!recipesForInput.isEmpty() && id >= 0 && id < recipesForInput.size()) {
			resultSlot.set(recipesForInput.entries().get(id).recipe().recipe()
					.map(r -> r.value().assemble(new SingleRecipeInput(container.getItem(0)), level.registryAccess()))
					.orElse(ItemStack.EMPTY));
		} else {
			resultSlot.set(ItemStack.EMPTY);
		}
		broadcastChanges();
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = slots.get(index);
		if (!slot.hasItem()) return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		boolean moved;
		// Unlike Minecraft, shift-clicking the result gives no crafted-item callback here.
		if (index == 1) {
			moved = moveItemStackTo(stack, 2, 38, true);
		} else if (index == 0) {
			moved = moveItemStackTo(stack, 2, 38, false);
		} else if (!level.recipeAccess().stonecutterRecipes().selectByInput(stack).isEmpty()) {
			moved = moveItemStackTo(stack, 0, 1, false);
		} else {
			moved = index < 29 ? moveItemStackTo(stack, 29, 38, false) : moveItemStackTo(stack, 2, 29, false);
		}
		if (!moved) return ItemStack.EMPTY;
		if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
		slot.setChanged();
		if (stack.getCount() == original.getCount()) return ItemStack.EMPTY;
		slot.onTake(player, stack);
		broadcastChanges();
		return original;
	}

	@Override
	public void removed(Player player) {
		super.removed(player);
		resultContainer.removeItemNoUpdate(1);
		// Returns the input on any server-side close, where Minecraft does so only through the
		// level access, which never runs for ContainerLevelAccess.NULL.
		if (!player.level().isClientSide) {
			clearContainer(player, container);
		}
	}
}
