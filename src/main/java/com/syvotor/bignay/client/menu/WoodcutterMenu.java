/*
 * Runs a woodcutter-style crafting menu: one input slot, one output slot and the player's
 * inventory, where the output is one of several recipe results chosen by index. On the server,
 * changing the input's item type rebuilds the matching woodcutting recipe list, picks a default
 * recipe and sends the result previews to the client, which stores them through setClientRecipes.
 * Button clicks either select a recipe index or, with negative codes, refill the input from the
 * player's inventory using the source of the last craft. Taking the output consumes one input and
 * rebuilds the output, while shift-clicking it crafts as many as fit. The synced
 * selectedRecipeIndex and the last-crafted snapshots link these paths.
 */
package com.syvotor.bignay.client.menu;

import com.syvotor.bignay.network.BignayNetworking;
import com.syvotor.bignay.registry.BignayBlocks;
import com.syvotor.bignay.registry.BignayMenus;
import com.syvotor.bignay.world.recipes.WoodcuttingRecipe;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

public class WoodcutterMenu extends AbstractContainerMenu {
    /**
     * Menu slot layout: 0 input, 1 result, 2–28 main inventory, 29–37 hotbar; USE_ROW_SLOT_END is
     * exclusive, as every moveItemStackTo end bound is.
     */
    private static final int INPUT_SLOT = 0;
    private static final int RESULT_SLOT = 1;
    private static final int INV_SLOT_START = 2;
    private static final int USE_ROW_SLOT_START = 29;
    private static final int USE_ROW_SLOT_END = 38;

    private final ContainerLevelAccess access;
    /**
     * Index into recipesForInput, or -1 for no selection; registered as a data slot so the client
     * sees the server's value.
     */
    final DataSlot selectedRecipeIndex;
    private final Level level;
    private final Player player;

    /**
     * Filled only by setupRecipeList, which the shown paths call only on the server, so on the
     * client this stays empty and previews come from displayResults instead.
     */
    private List<RecipeHolder<WoodcuttingRecipe>> recipesForInput = List.of();
    private List<ItemStack> displayResults = List.of();
    /**
     * Copy of the last seen input, compared by item type only in slotsChanged to decide whether
     * the recipe list must be rebuilt.
     */
    private ItemStack input = ItemStack.EMPTY;
    /**
     * Game tick of the last take sound, so a bulk craft plays the sound at most once per tick.
     */
    long lastSoundTime;
    /**
     * Snapshots of the input and result from the latest craft; the refill buttons use the source,
     * and setupRecipeList uses the result to preselect a recipe.
     */
    private ItemStack lastCraftedSource = ItemStack.EMPTY;
    private ItemStack lastCraftedResult = ItemStack.EMPTY;

    final Slot inputSlot;
    final Slot resultSlot;

    /**
     * No-op by default; run after input changes, after each take from the result slot and after a
     * bulk craft.
     */
    Runnable slotUpdateListener = () -> {};

    /**
     * Every change to the input, including shrinks this menu makes itself, goes through
     * slotsChanged and then the listener.
     */
    public final SimpleContainer container = new SimpleContainer(1) {
        @Override
        public void setChanged() {
            super.setChanged();
            WoodcutterMenu.this.slotsChanged(this);
            WoodcutterMenu.this.slotUpdateListener.run();
        }
    };

    final ResultContainer resultContainer = new ResultContainer();

    public WoodcutterMenu(int containerId, Inventory playerInventory) {
        // With ContainerLevelAccess.NULL, evaluate returns its default and execute does nothing,
        // so no recipe lookup or sound happens through this menu.
        this(containerId, playerInventory, ContainerLevelAccess.NULL);
    }

    public WoodcutterMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access) {
        super(BignayMenus.WOODCUTTER_MENU.get(), containerId);
        this.access = access;
        this.level = playerInventory.player.level();
        this.player = playerInventory.player;
        this.selectedRecipeIndex = DataSlot.standalone();
        this.addDataSlot(this.selectedRecipeIndex);

        // Only this single slot feeds recipes; the menu reads the input through container slot 0.
        this.inputSlot = this.addSlot(new Slot(this.container, 0, 20, 33));

        this.resultSlot = this.addSlot(new Slot(this.resultContainer, 0, 143, 33) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // The output slot is fill-only by the menu; players can never place into it.
                return false;
            }

            @Override
            public boolean mayPickup(Player player) {
                return WoodcutterMenu.this.hasResultItem();
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                // Plays the sound, then consumes one input only if it still matches the selected
                // recipe, so a stale output cannot be taken for free input.
                WoodcutterMenu.this.onCraftResult(stack);
                ItemStack inputStack = WoodcutterMenu.this.container.getItem(INPUT_SLOT);
                Ingredient inputIngredient = WoodcutterMenu.this.getCurrentRecipeInput();
                if (inputIngredient != null && inputIngredient.test(inputStack)) {
                    WoodcutterMenu.this.lastCraftedSource = inputStack.copy();
                    WoodcutterMenu.this.lastCraftedResult = stack.copy();
                    inputStack.shrink(1);
                    // setChanged rebuilds the recipe list only when the item type changed, e.g. 5
                    // logs to 4 keeps the list, but 1 log to empty clears it and resets the
                    // selection to -1.
                    WoodcutterMenu.this.container.setChanged();
                }
                WoodcutterMenu.this.resultContainer.setItem(0, ItemStack.EMPTY);
                // After a rebuild the index may already be -1, so the else branch keeps the output
                // empty; otherwise the same recipe is reassembled for the next take.
                int idx = WoodcutterMenu.this.selectedRecipeIndex.get();
                if (!inputStack.isEmpty() && WoodcutterMenu.this.isValidRecipeIndex(idx)) {
                    WoodcutterMenu.this.setupResultSlot(idx);
                } else {
                    WoodcutterMenu.this.selectedRecipeIndex.set(-1);
                }
                WoodcutterMenu.this.slotUpdateListener.run();
            }
        });

        // Adds the 36 player slots at indices 2–37, after input and result, matching the constants
        // above.
        this.addStandardInventorySlots(playerInventory, 8, 84);
        this.selectedRecipeIndex.set(-1);
    }

    public int getSelectedRecipeIndex() {
        return this.selectedRecipeIndex.get();
    }

    public List<ItemStack> getDisplayResults() {
        return this.displayResults;
    }

    public int getNumberOfVisibleRecipes() {
        return this.displayResults.size();
    }

    public boolean hasInputItem() {
        // True only when the input is present and at least one recipe preview exists.
        return this.inputSlot.hasItem() && !this.displayResults.isEmpty();
    }

    public ItemStack getInput() {
        return this.input;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(this.access, player, BignayBlocks.WOODCUTTER.get());
    }

    @Override
    public boolean clickMenuButton(Player player, int recipeIndex) {
        // -100: refill the input with one item of the last crafted source
        if (recipeIndex == -100) {
            if (!this.level.isClientSide) {
                recallLastRecipe(player);
                setupRecipeList(this.container.getItem(0));
                broadcastChanges();
            }
            return true;
        }
        // -101: refill the input with as many items of the last crafted source as fit
        if (recipeIndex == -101) {
            if (!this.level.isClientSide) {
                recallAllAndLoad(player);
                setupRecipeList(this.container.getItem(0));
                broadcastChanges();
            }
            return true;
        }
        // Out-of-range indices are ignored but still reported as handled.
        if (this.isValidRecipeIndex(recipeIndex)) {
            this.selectedRecipeIndex.set(recipeIndex);
            this.setupResultSlot(recipeIndex);
        }
        return true;
    }

    private boolean isValidRecipeIndex(int index) {
        return index >= 0 && index < this.recipesForInput.size();
    }

    @Override
    public void slotsChanged(Container container) {
        ItemStack itemStack = this.inputSlot.getItem();
        // Only the item type is compared, so count or component changes keep the current list; an
        // emptied slot always counts as a change.
        if (!itemStack.is(this.input.getItem())) {
            this.input = itemStack.copy();
            if (!this.level.isClientSide) {
                setupRecipeList(itemStack);
            }
        }
    }

    /**
     * Resets the selection and output, then on the server scans all recipes for woodcutting ones
     * whose ingredient accepts the input. Default selection prefers the recipe whose result item
     * equals the last crafted result, e.g. last result planks and previews [slab, planks] select
     * 1; otherwise index 0.
     */
    private void setupRecipeList(ItemStack input) {
        this.selectedRecipeIndex.set(-1);
        this.resultContainer.setItem(0, ItemStack.EMPTY);
        if (!input.isEmpty()) {
            this.recipesForInput = this.access.evaluate((Level level, BlockPos pos) -> {
                // The cast to RecipeHolder<WoodcuttingRecipe> holds because the preceding filter
                // kept only holders whose value is a WoodcuttingRecipe.
                RecipeManager manager = (RecipeManager) level.recipeAccess();
                return manager.getRecipes().stream()
                    .filter((RecipeHolder<?> holder) -> holder.value() instanceof WoodcuttingRecipe)
                    .map(holder -> (RecipeHolder<WoodcuttingRecipe>) holder)
                    .filter((RecipeHolder<WoodcuttingRecipe> holder) -> holder.value().input().test(input))
                    .collect(Collectors.toList());
            }, List.of());
            this.displayResults = this.recipesForInput.stream()
                .map(holder -> holder.value().getResult().copy())
                .toList();
            if (!this.displayResults.isEmpty()) {
                // Prefer the recipe whose result matches the last crafted item
                if (!this.lastCraftedResult.isEmpty()) {
                    for (int i = 0; i < this.displayResults.size(); i++) {
                        if (this.displayResults.get(i).getItem() == this.lastCraftedResult.getItem()) {
                            this.selectedRecipeIndex.set(i);
                            this.setupResultSlot(i);
                            break;
                        }
                    }
                }
                if (this.selectedRecipeIndex.get() < 0) {
                    this.selectedRecipeIndex.set(0);
                    this.setupResultSlot(0);
                }
            }
        } else {
            this.recipesForInput = List.of();
            this.displayResults = List.of();
        }

        // Sent even when the list is empty, so the client's previews are cleared too.
        if (!this.level.isClientSide && this.player instanceof ServerPlayer serverPlayer) {
            BignayNetworking.sendWoodcutterRecipes(serverPlayer, this.displayResults);
        }
    }

    /**
     * Client-side setter for the previews sent by sendWoodcutterRecipes; recipesForInput is not
     * touched here.
     */
    public void setClientRecipes(List<ItemStack> results) {
        this.displayResults = results;
    }

    void setupResultSlot(int recipeIndex) {
        if (!this.recipesForInput.isEmpty() && this.isValidRecipeIndex(recipeIndex)) {
            RecipeHolder<WoodcuttingRecipe> recipe = this.recipesForInput.get(recipeIndex);
            // The output is assembled from the current input, then broadcastChanges pushes the
            // slot contents to the client.
            this.resultContainer.setItem(0,
                recipe.value().assemble(
                    new SingleRecipeInput(this.container.getItem(0)),
                    this.level.registryAccess()));
        } else {
            this.resultContainer.setItem(0, ItemStack.EMPTY);
        }
        this.broadcastChanges();
    }

    @Nullable
    private Ingredient getCurrentRecipeInput() {
        int idx = this.selectedRecipeIndex.get();
        if (idx >= 0 && idx < this.recipesForInput.size()) {
            return this.recipesForInput.get(idx).value().input();
        }
        return null;
    }

    private boolean hasResultItem() {
        return !this.resultContainer.getItem(0).isEmpty();
    }

    private void onCraftResult(ItemStack stack) {
        // Several takes in one tick share a single sound because the stored tick is compared
        // first.
        long time = this.level.getGameTime();
        if (this.lastSoundTime != time) {
            this.lastSoundTime = time;
            this.access.execute((level, pos) -> {
                level.playSound(null, pos, SoundEvents.UI_STONECUTTER_TAKE_RESULT, SoundSource.BLOCKS, 1.0F, 1.0F);
            });
        }
    }

    @Override
    public boolean canTakeItemForPickAll(ItemStack stack, Slot slot) {
        // Keeps double-click gathering from pulling items out of the output slot.
        return slot.container != this.resultContainer && super.canTakeItemForPickAll(stack, slot);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack newStack = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);
        if (slot.hasItem()) {
            ItemStack original = slot.getItem();
            newStack = original.copy();
            if (index == RESULT_SLOT) {
                // Shift-click on the output delegates to craftAll; craftAll swaps in a new empty
                // stack instead of shrinking the captured one, so the count check below returns
                // EMPTY without calling onTake again.
                if (!this.craftAll(player)) {
                    return ItemStack.EMPTY;
                }
            } else if (index == INPUT_SLOT) {
                if (!this.moveItemStackTo(original, INV_SLOT_START, USE_ROW_SLOT_END, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (index >= INV_SLOT_START && index < USE_ROW_SLOT_END) {
                // Inventory items go to the input slot first; if that fails they move between main
                // inventory and hotbar.
                if (!this.moveItemStackTo(original, INPUT_SLOT, RESULT_SLOT, false)) {
                    if (index < USE_ROW_SLOT_START) {
                        if (!this.moveItemStackTo(original, USE_ROW_SLOT_START, USE_ROW_SLOT_END, false)) {
                            return ItemStack.EMPTY;
                        }
                    } else if (!this.moveItemStackTo(original, INV_SLOT_START, USE_ROW_SLOT_START, false)) {
                        return ItemStack.EMPTY;
                    }
                }
            } else if (index >= USE_ROW_SLOT_START && index < USE_ROW_SLOT_END) {
                if (!this.moveItemStackTo(original, INV_SLOT_START, USE_ROW_SLOT_START, false)) {
                    return ItemStack.EMPTY;
                }
            }

            if (original.isEmpty()) {
                slot.set(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }

            // Returning EMPTY when nothing moved tells the caller no transfer happened.
            if (original.getCount() == newStack.getCount()) {
                return ItemStack.EMPTY;
            }

            slot.onTake(player, original);
            this.broadcastChanges();
        }
        return newStack;
    }

    /**
     * Crafts one result per input item until the input runs out or a result no longer fits, then
     * shrinks the input once by the count crafted. Example: 3 logs for a 4-plank recipe gives up
     * to three passes of 4 planks and shrinks the input by 3, leaving no selection and an empty
     * output.
     */
    private boolean craftAll(Player player) {
        int recipeIndex = this.selectedRecipeIndex.get();
        if (!this.isValidRecipeIndex(recipeIndex)) {
            return false;
        }
        ItemStack inputStack = this.container.getItem(0);
        if (inputStack.isEmpty()) {
            return false;
        }
        RecipeHolder<WoodcuttingRecipe> recipe = this.recipesForInput.get(recipeIndex);
        Ingredient inputIngredient = recipe.value().input();
        if (!inputIngredient.test(inputStack)) {
            return false;
        }
        this.lastCraftedSource = inputStack.copy();
        this.lastCraftedResult = recipe.value().getResult().copy();
        int inputCount = inputStack.getCount();
        int crafted = 0;
        for (int i = 0; i < inputCount; i++) {
            ItemStack result = recipe.value().assemble(
                new SingleRecipeInput(inputStack),
                this.level.registryAccess());
            if (result.isEmpty()) break;
            ItemStack resultCopy = result.copy();
            // Filled from the end of the player slots, hotbar first; whatever part of the copy did
            // not fit is handed to placeItemBackInInventory.
            if (!this.moveItemStackTo(resultCopy, INV_SLOT_START, USE_ROW_SLOT_END, true)) {
                break;
            }
            player.getInventory().placeItemBackInInventory(resultCopy);
            crafted++;
            this.onCraftResult(result);
        }
        if (crafted == 0) return false;
        inputStack.shrink(crafted);
        this.container.setChanged();
        this.resultContainer.setItem(0, ItemStack.EMPTY);
        this.selectedRecipeIndex.set(-1);
        this.slotUpdateListener.run();
        return true;
    }

    /**
     * Puts one more source item into the input: a different input item goes back to the inventory
     * first, a full input stops early, and one item is taken from the first inventory slot holding
     * that item type.
     */
    private void recallLastRecipe(Player player) {
        if (this.lastCraftedSource.isEmpty()) return;
        int maxStack = this.lastCraftedSource.getMaxStackSize();
        ItemStack currentInput = this.container.getItem(0);
        if (!currentInput.isEmpty() && !currentInput.is(this.lastCraftedSource.getItem())) {
            player.getInventory().placeItemBackInInventory(currentInput);
            this.container.setItem(0, ItemStack.EMPTY);
            currentInput = this.container.getItem(0);
        }
        if (!currentInput.isEmpty() && currentInput.getCount() >= maxStack) {
            return;
        }
        Inventory inventory = player.getInventory();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);
            if (!stack.isEmpty() && stack.is(this.lastCraftedSource.getItem())) {
                stack.shrink(1);
                if (stack.isEmpty()) {
                    inventory.setItem(i, ItemStack.EMPTY);
                }
                if (currentInput.isEmpty()) {
                    // A new input is built from the snapshot with count 1, so it carries the
                    // snapshot's components rather than those of the stack that was shrunk.
                    ItemStack one = this.lastCraftedSource.copy();
                    one.setCount(1);
                    this.container.setItem(0, one);
                } else {
                    currentInput.grow(1);
                }
                this.container.setChanged();
                return;
            }
        }
    }

    /**
     * Fills the input up to one stack of the last source, keeping a matching input and accepting
     * only stacks with the same item and components as the first one used. Example: max 64, input
     * 10, a 30 partial and a 64 full stack: pass 0 takes 30 to reach 40, pass 1 takes 24, leaving
     * 40 in the full stack.
     */
    private void recallAllAndLoad(Player player) {
        if (this.lastCraftedSource.isEmpty()) return;
        int maxStack = this.lastCraftedSource.getMaxStackSize();
        int gathered = 0;
        ItemStack result = ItemStack.EMPTY;
        boolean hasResultItem = false;
        Inventory inventory = player.getInventory();

        ItemStack currentInput = this.container.getItem(0);
        if (currentInput.is(this.lastCraftedSource.getItem()) && !currentInput.isEmpty()) {
            result = currentInput.copy();
            gathered = currentInput.getCount();
            hasResultItem = true;
        } else if (!currentInput.isEmpty()) {
            inventory.placeItemBackInInventory(currentInput);
            this.container.setItem(0, ItemStack.EMPTY);
        }

        // First pass takes from partial stacks, second pass from full ones
        for (int pass = 0; pass < 2 && gathered < maxStack; pass++) {
            for (int i = 0; i < inventory.getContainerSize() && gathered < maxStack; i++) {
                ItemStack stack = inventory.getItem(i);
                if (!stack.isEmpty() && stack.is(this.lastCraftedSource.getItem()) && (!hasResultItem || ItemStack.isSameItemSameComponents(stack, result))) {
                    boolean partial = stack.getCount() < stack.getMaxStackSize();
                    if ((pass == 0) != partial) continue;
                    int take = Math.min(stack.getCount(), maxStack - gathered);
                    if (!hasResultItem) {
                        result = stack.copy();
                        result.setCount(take);
                        hasResultItem = true;
                    } else {
                        result.grow(take);
                    }
                    gathered += take;
                    stack.shrink(take);
                    if (stack.isEmpty()) {
                        inventory.setItem(i, ItemStack.EMPTY);
                    } else {
                        inventory.setItem(i, stack);
                    }
                }
            }
        }

        if (hasResultItem) {
            this.container.setItem(0, result);
        }
        // Called even when nothing was gathered, so an input emptied above still triggers
        // slotsChanged.
        this.container.setChanged();
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        // Clears the output without handing it out; only the input is returned to the player, and
        // only on the server.
        this.resultContainer.removeItemNoUpdate(1);
        if (!player.level().isClientSide) {
            clearContainer(player, this.container);
        }
    }
}
