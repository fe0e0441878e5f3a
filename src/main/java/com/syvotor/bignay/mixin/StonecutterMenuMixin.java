/*
 * Adds two server-side stonecutter buttons that refill the input slot from the player's inventory
 * with the last processed source item, and reselects the last chosen recipe. Whenever a valid
 * recipe result is set up, copies of the input and result stacks are remembered. A button press
 * moves items while slotsChanged is cancelled, then refreshes the cached input and recipe list by
 * hand. That refresh selects the recipe whose output matches the remembered result, or the first
 * recipe if none is selected.
 */
package com.syvotor.bignay.mixin;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SelectableRecipe;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(StonecutterMenu.class)
public abstract class StonecutterMenuMixin {

	@Shadow
	@Final
	private Container container;

	@Shadow
	@Final
	private ResultContainer resultContainer;

	@Shadow
	@Final
	private Slot resultSlot;

	@Shadow
	@Final
	private DataSlot selectedRecipeIndex;

	@Shadow
	@Final
	private Level level;

	@Shadow
	private SelectableRecipe.SingleInputSet<StonecutterRecipe> recipesForInput;

	@Shadow
	private ItemStack input;

	@Shadow
	abstract void setupResultSlot(int recipeIndex);

	@Shadow
	protected abstract void setupRecipeList(ItemStack input);

	private void bignay$broadcastChanges() {
		((AbstractContainerMenu) (Object) this).broadcastChanges();
	}

	// Set while items are moved around so slotsChanged does not react to intermediate states
	private boolean bignay$suppressSlotsChanged = false;

	/**
	 * Copy of the input slot taken whenever a valid recipe result is set up; while it is empty
	 * both recall buttons do nothing.
	 */
	private ItemStack bignay$lastCraftedSource = ItemStack.EMPTY;
	private ItemStack bignay$lastCraftedResult = ItemStack.EMPTY;

	@Inject(method = "slotsChanged", at = @At("HEAD"), cancellable = true)
	private void bignay$suppressDuringOperation(Container container, CallbackInfo ci) {
		if (bignay$suppressSlotsChanged) {
			ci.cancel();
		}
	}

	// Button id -100 recalls a single source item, -101 fills the input slot with as many as possible
	@Inject(method = "clickMenuButton", at = @At("HEAD"), cancellable = true)
	private void bignay$onClickMenuButton(Player player, int id, CallbackInfoReturnable<Boolean> cir) {
		// The move happens only on the server; the client side still reports the click as handled,
		// so the original button logic is skipped there too.
		if (id == -100) {
			if (!player.level().isClientSide) {
				bignay$suppressSlotsChanged = true;
				bignay$recallLastRecipe(player);
				bignay$suppressSlotsChanged = false;
				// Because slotsChanged was cancelled during the move, the cached input and the
				// recipe list are refreshed here from the new slot contents.
				this.input = this.container.getItem(0).copy();
				setupRecipeList(this.container.getItem(0));
				bignay$broadcastChanges();
			}
			cir.setReturnValue(true);
		} else if (id == -101) {
			if (!player.level().isClientSide) {
				bignay$suppressSlotsChanged = true;
				bignay$recallAllAndLoad(player);
				bignay$suppressSlotsChanged = false;
				this.input = this.container.getItem(0).copy();
				setupRecipeList(this.container.getItem(0));
				bignay$broadcastChanges();
			}
			cir.setReturnValue(true);
		}
	}

	/**
	 * Moves at most one source item into the input slot, taken from the first inventory slot
	 * holding the same item type; for example an input of 3 stone becomes 4.
	 */
	private void bignay$recallLastRecipe(Player player) {
		if (this.bignay$lastCraftedSource.isEmpty()) return;
		int maxStack = this.bignay$lastCraftedSource.getMaxStackSize();
		ItemStack currentInput = this.container.getItem(0);

		// A different item in the input slot is returned to the inventory first so the source item
		// can take its place.
		if (!currentInput.isEmpty() && !currentInput.is(this.bignay$lastCraftedSource.getItem())) {
			player.getInventory().placeItemBackInInventory(currentInput);
			this.container.setItem(0, ItemStack.EMPTY);
			currentInput = this.container.getItem(0);
		}

		if (!currentInput.isEmpty() && currentInput.getCount() >= maxStack) return;

		Inventory inv = player.getInventory();
		for (int i = 0; i < inv.getContainerSize(); i++) {
			ItemStack stack = inv.getItem(i);
			// Matching is by item type only, so the inventory stack's components are not compared
			// with the remembered source.
			if (!stack.isEmpty() && stack.is(this.bignay$lastCraftedSource.getItem())) {
				stack.shrink(1);
				if (stack.isEmpty()) {
					inv.setItem(i, ItemStack.EMPTY);
				}
				// An empty input gets a one-item copy of the remembered source, components
				// included.
				if (currentInput.isEmpty()) {
					ItemStack one = this.bignay$lastCraftedSource.copy();
					one.setCount(1);
					this.container.setItem(0, one);
				} else {
					currentInput.grow(1);
				}
				return;
			}
		}
	}

	/**
	 * Fills the input slot up to the source's maximum stack size, keeping matching items already
	 * there; for example 10 stone in the input, a partial stack of 20 and a full stack of 64 give
	 * 10 + 20 + 34 = 64, leaving 30 in the full stack.
	 */
	private void bignay$recallAllAndLoad(Player player) {
		if (this.bignay$lastCraftedSource.isEmpty()) return;
		int maxStack = this.bignay$lastCraftedSource.getMaxStackSize();
		int recalled = 0;
		ItemStack loadStack = ItemStack.EMPTY;
		boolean loaded = false;
		Inventory inv = player.getInventory();

		ItemStack currentInput = this.container.getItem(0);
		if (!currentInput.isEmpty() && currentInput.is(this.bignay$lastCraftedSource.getItem())) {
			loadStack = currentInput.copy();
			recalled += currentInput.getCount();
			loaded = true;
		} else if (!currentInput.isEmpty()) {
			inv.placeItemBackInInventory(currentInput);
			this.container.setItem(0, ItemStack.EMPTY);
		}

		// First pass takes from partial stacks, second pass from full ones
		for (int pass = 0; pass < 2 && recalled < maxStack; pass++) {
			for (int i = 0; i < inv.getContainerSize() && recalled < maxStack; i++) {
				ItemStack stack = inv.getItem(i);
				// Once a stack has been loaded, only stacks with the same item and components are
				// taken, so the input never mixes variants.
				if (stack.isEmpty() || !stack.is(this.bignay$lastCraftedSource.getItem()) || loaded && !ItemStack.isSameItemSameComponents(stack, loadStack))
					continue;
				boolean isPartial = stack.getCount() < stack.getMaxStackSize();
				// Pass 0 accepts only stacks below their own maximum size and pass 1 only full
				// ones, so scattered partial stacks are used up first.
				if ((pass == 0) != isPartial)
					continue;
				int take = Math.min(stack.getCount(), maxStack - recalled);
				if (!loaded) {
					loadStack = stack.copy();
					loadStack.setCount(take);
					loaded = true;
				} else {
					loadStack.grow(take);
				}
				recalled += take;
				stack.shrink(take);
				if (stack.isEmpty()) {
					inv.setItem(i, ItemStack.EMPTY);
				} else {
					inv.setItem(i, stack);
				}
			}
		}

		if (loaded) {
			this.container.setItem(0, loadStack);
		}
	}

	@Inject(method = "setupResultSlot", at = @At("RETURN"))
	private void bignay$saveLastProcessed(int recipeIndex, CallbackInfo ci) {
		// The bounds check skips negative indices such as -1 and indices past the recipe list, so
		// the remembered stacks only change after a real recipe is set up.
		if (recipeIndex >= 0 && recipeIndex < this.recipesForInput.size()) {
			ItemStack input = this.container.getItem(0);
			if (!input.isEmpty()) {
				this.bignay$lastCraftedSource = input.copy();
				this.bignay$lastCraftedResult = this.resultSlot.getItem().copy();
			}
		}
	}

	@Inject(method = "setupRecipeList", at = @At("RETURN"))
	private void bignay$autoSelectLastRecipe(ItemStack input, CallbackInfo ci) {
		if (input.isEmpty()) return;
		if (this.recipesForInput.isEmpty()) return;
		// Each recipe is assembled against the current input and compared with the remembered
		// result by item type only; the first match is selected and its result slot filled.
		if (!this.bignay$lastCraftedResult.isEmpty()) {
			for (int i = 0; i < this.recipesForInput.size(); i++) {
				Optional<RecipeHolder<StonecutterRecipe>> recipe =
						this.recipesForInput.entries().get(i).recipe().recipe();
				if (recipe.isPresent()) {
					ItemStack result = recipe.get().value().assemble(
							new SingleRecipeInput(input), this.level.registryAccess());
					if (result.is(this.bignay$lastCraftedResult.getItem())) {
						this.selectedRecipeIndex.set(i);
						setupResultSlot(i);
						return;
					}
				}
			}
		}

		// When nothing matched and no recipe is selected, the first recipe is chosen so a usable
		// input still gets a result.
		if (this.selectedRecipeIndex.get() < 0) {
			this.selectedRecipeIndex.set(0);
			setupResultSlot(0);
		}
	}
}
