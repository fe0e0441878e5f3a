/*
 * Crafting menu with five named input slots, one result slot and the player's inventory. Any
 * change to the inputs calls `slotsChanged`. On the server, that searches three fletching recipe
 * types in a fixed priority order and places the first match's assembled output in the result
 * slot. Taking the result consumes the input counts the matched recipe reports. That consumption
 * changes the inputs again, so the result is recomputed. `currentRecipe` is the state shared
 * between lookup and consumption, so consumption always uses the recipe found at the last input
 * change.
 */
package com.syvotor.bignay.client.menu;

import com.syvotor.bignay.registry.BignayMenus;
import com.syvotor.bignay.registry.BignayRecipes;
import com.syvotor.bignay.world.recipes.AbstractFletchingRecipe;
import com.syvotor.bignay.world.recipes.AbstractFletchingRecipe.FletchingInput;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class FletchingTableMenu extends AbstractContainerMenu {
    /**
     * Position in this list is the input container index (tip 0 … addition 4). `getInput` and
     * `consumeInputs` translate between names and indices by this order.
     */
    public static final List<String> INPUT_SLOTS = List.of("tip", "shaft", "feather", "arrow", "addition");
    private static final int RESULT_SLOT = 5;
    private static final int INV_SLOT_START = 6;
    /**
     * Exclusive end: the 36 standard inventory slots occupy menu indices 6 through 41.
     */
    private static final int INV_SLOT_END = 42;

    private final Level level;
    private AbstractFletchingRecipe currentRecipe;

    private final SimpleContainer inputs = new SimpleContainer(INPUT_SLOTS.size()) {
        @Override
        public void setChanged() {
            super.setChanged();
            // Forwards every input change to the menu so the result is recomputed whenever an
            // input stack is set or marked changed.
            FletchingTableMenu.this.slotsChanged(this);
        }
    };

    private final ResultContainer result = new ResultContainer();

    public FletchingTableMenu(int containerId, Inventory playerInventory) {
        super(BignayMenus.FLETCHING_TABLE_MENU.get(), containerId);
        this.level = playerInventory.player.level();

        for (int i = 0; i < INPUT_SLOTS.size(); i++) {
            // Tip, shaft and feather form a column at x 30 with y 17, 35 and 53; arrow and
            // addition sit at x 70 with y 26 and 44.
            this.addSlot(new Slot(this.inputs, i, i < 3 ? 30 : 70, i < 3 ? 17 + i * 18 : 26 + (i - 3) * 18));
        }

        this.addSlot(new Slot(this.result, 0, 124, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                // Inputs are consumed before the default take handling; their `setChanged` then
                // recomputes the recipe and the result from what is left.
                FletchingTableMenu.this.consumeInputs();
                super.onTake(player, stack);
            }
        });

        this.addStandardInventorySlots(playerInventory, 8, 84);
    }

    /**
     * Snapshot of the current input stacks keyed by slot name in `INPUT_SLOTS` order; the stacks
     * are the container's own instances.
     */
    public FletchingInput getInput() {
        Map<String, ItemStack> items = new LinkedHashMap<>();
        for (int i = 0; i < INPUT_SLOTS.size(); i++) {
            items.put(INPUT_SLOTS.get(i), this.inputs.getItem(i));
        }
        return new FletchingInput(items);
    }

    @Override
    public void slotsChanged(Container container) {
        // Only the server looks up recipes and fills the result; the client gets the result slot
        // through the sync that `broadcastChanges` performs.
        if (this.level.isClientSide) {
            return;
        }
        FletchingInput input = this.getInput();
        // A null `currentRecipe` means no match, which both empties the result and makes a later
        // take consume nothing.
        this.currentRecipe = this.findRecipe(input).orElse(null);
        this.result.setItem(0, this.currentRecipe == null ? ItemStack.EMPTY : this.currentRecipe.assemble(input, this.level.registryAccess()));
        this.broadcastChanges();
    }

    private Optional<AbstractFletchingRecipe> findRecipe(FletchingInput input) {
        RecipeManager recipes = (RecipeManager) this.level.recipeAccess();
        // The list order is the priority: plain fletching is tried before upgrade, and upgrade
        // before tipped, so the first type with any match wins even if a later type would also
        // match.
        List<RecipeType<? extends AbstractFletchingRecipe>> types = List.of(
                BignayRecipes.FLETCHING_TYPE.get(),
                BignayRecipes.FLETCHING_UPGRADE_TYPE.get(),
                BignayRecipes.TIPPED_FLETCHING_TYPE.get());
        for (RecipeType<? extends AbstractFletchingRecipe> type : types) {
            // Scans every recipe in the manager once per type and keeps the first one in iteration
            // order whose `matches` accepts the input.
            Optional<AbstractFletchingRecipe> recipe = recipes.getRecipes().stream()
                    .map(RecipeHolder::value)
                    .filter(r -> r.getType() == type)
                    .map(r -> (AbstractFletchingRecipe) r)
                    .filter(r -> r.matches(input, this.level))
                    .findFirst();
            if (recipe.isPresent()) {
                return recipe;
            }
        }
        return Optional.empty();
    }

    private void consumeInputs() {
        if (this.currentRecipe == null) {
            return;
        }
        // The map gives slot name to count removed. For example, `{shaft=1, feather=1}` shrinks
        // slots 1 and 2 by one each. Keys must be names from `INPUT_SLOTS` for `indexOf` to find a
        // slot.
        Map<String, Integer> consumption = this.currentRecipe.getConsumption(this.getInput());
        for (Map.Entry<String, Integer> entry : consumption.entrySet()) {
            this.inputs.getItem(INPUT_SLOTS.indexOf(entry.getKey())).shrink(entry.getValue());
        }
        // `shrink` changes the stacks in place without telling the container, so this call is what
        // triggers the recomputation of the result.
        this.inputs.setChanged();
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack original = slot.getItem();
        ItemStack copy = original.copy();
        // Shift-clicking an input or the result moves it into the player inventory (slots 6–41);
        // from the result the fill starts at the end. From the inventory, items go only into input
        // slots 0–4, because the end bound is the result index.
        boolean moved = index < INV_SLOT_START
                ? this.moveItemStackTo(original, INV_SLOT_START, INV_SLOT_END, index == RESULT_SLOT)
                : this.moveItemStackTo(original, 0, RESULT_SLOT, false);
        if (!moved) {
            return ItemStack.EMPTY;
        }
        if (index == RESULT_SLOT) {
            // Taking the result by shift-click goes through `onTake` too, so inputs are consumed
            // the same way as on a normal take.
            slot.onTake(player, original);
        } else {
            slot.setChanged();
        }
        return copy;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        if (!player.level().isClientSide) {
            // On close the server hands the input items back to the player; the result is not
            // returned since it only reflects the inputs.
            this.clearContainer(player, this.inputs);
        }
    }
}
