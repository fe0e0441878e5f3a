/*
 * Client screen for `WoodcutterMenu` that shows recipe results as a 4×3 grid of cells over the
 * background and scrolls by whole rows through `startIndex`. Clicking a cell first lets the local
 * menu accept the index with `clickMenuButton`, then sends the same index to the server as a menu
 * button click. Two small recall buttons send button ids -100 and -101 the same way. The menu
 * calls `containerChanged` on slot updates, which resets scrolling when the input is emptied.
 */
package com.syvotor.bignay.client.menu;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class WoodcutterScreen extends AbstractContainerScreen<WoodcutterMenu> {
    private static final ResourceLocation BG_LOCATION =
            ResourceLocation.tryBuild("bignay", "textures/gui/container/woodcutter.png");
    private static final int RECIPES_COLUMNS = 4;
    private static final int RECIPES_ROWS = 3;
    private static final int RECIPES_X = 52;
    private static final int RECIPES_Y = 14;
    private static final int RECIPE_WIDTH = 16;
    /**
     * Each grid cell is 16 wide and 18 high; the cell texture sits below the main panel in the
     * same sheet.
     */
    private static final int RECIPE_HEIGHT = 18;

    /**
     * Index of the first shown recipe. It is only ever set to a row start (0 or row × 4), so the
     * grid always begins at a column-0 cell.
     */
    private int startIndex;

    public WoodcutterScreen(WoodcutterMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // Hooks this screen into the menu's slot updates so scrolling can be reset from the menu
        // side.
        menu.slotUpdateListener = this::containerChanged;
    }

    /**
     * Static and driven only by its arguments (panel corner, container id and a widget adder), so
     * it uses no state of this screen.
     */
    public static void addRecallButtons(int left, int top, int containerId, Consumer<AbstractWidget> add) {
        add.accept(recallButton(-100, "recall_one", left + 19, top + 53, containerId));
        add.accept(recallButton(-101, "recall_all", left + 29, top + 53, containerId));
    }

    private static ImageButton recallButton(int buttonId, String name, int x, int y, int containerId) {
        ResourceLocation sprite = ResourceLocation.tryBuild("bignay", name);
        Component message = Component.translatable("container.bignay." + name);
        // A 9×9 button using the same sprite for both of its states; a click sends `buttonId` for
        // `containerId` through the client game mode to the server.
        ImageButton button = new ImageButton(x, y, 9, 9, new WidgetSprites(sprite, sprite),
                b -> Minecraft.getInstance().gameMode.handleInventoryButtonClick(containerId, buttonId), message);
        button.setTooltip(Tooltip.create(message));
        return button;
    }

    @Override
    protected void init() {
        super.init();
        addRecallButtons(this.leftPos, this.topPos, this.menu.containerId, this::addRenderableWidget);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.blit(RenderType::guiTextured, BG_LOCATION, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, 256, 256);
        List<ItemStack> results = this.menu.getDisplayResults();
        // Draws at most 12 results starting at `startIndex`. For example, with `startIndex` 4,
        // result 9 is cell 5, giving column 1 and row 1, so x = left + 52 + 16 and y = top + 14 +
        // 18.
        for (int i = this.startIndex; i < results.size() && i < this.startIndex + RECIPES_COLUMNS * RECIPES_ROWS; i++) {
            int x = this.leftPos + RECIPES_X + (i - this.startIndex) % RECIPES_COLUMNS * RECIPE_WIDTH;
            int y = this.topPos + RECIPES_Y + (i - this.startIndex) / RECIPES_COLUMNS * RECIPE_HEIGHT;
            // The cell background comes from the texture row just below the panel (v =
            // imageHeight), or from the row 18 pixels further down for the selected recipe.
            float v = i == this.menu.getSelectedRecipeIndex() ? this.imageHeight + RECIPE_HEIGHT : this.imageHeight;
            guiGraphics.blit(RenderType::guiTextured, BG_LOCATION, x, y, 0.0F, v, RECIPE_WIDTH, RECIPE_HEIGHT, 256, 256);
            // Shifted down by one to center the 16-pixel item in the 18-pixel cell.
            guiGraphics.renderItem(results.get(i), x, y + 1);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (this.menu.hasInputItem()) {
            // The hit test uses the same cell geometry as drawing, bounded by the menu's visible
            // recipe count.
            for (int i = this.startIndex; i < this.menu.getNumberOfVisibleRecipes() && i < this.startIndex + RECIPES_COLUMNS * RECIPES_ROWS; i++) {
                double x = mouseX - (this.leftPos + RECIPES_X + (i - this.startIndex) % RECIPES_COLUMNS * RECIPE_WIDTH);
                double y = mouseY - (this.topPos + RECIPES_Y + (i - this.startIndex) / RECIPES_COLUMNS * RECIPE_HEIGHT);
                // The local `clickMenuButton` acts as a gate: only when it accepts the index is
                // the click sent to the server, and the event is then consumed.
                if (x >= 0 && y >= 0 && x < RECIPE_WIDTH && y < RECIPE_HEIGHT && this.menu.clickMenuButton(this.minecraft.player, i)) {
                    this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, i);
                    return true;
                }
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Rows that do not fit in the 3 shown rows, with the total rounded up. For example, 13
        // recipes make 4 rows and 1 hidden row; 12 recipes make 3 rows and 0, so the scroll is not
        // consumed.
        int hiddenRows = (this.menu.getNumberOfVisibleRecipes() + RECIPES_COLUMNS - 1) / RECIPES_COLUMNS - RECIPES_ROWS;
        if (hiddenRows <= 0) {
            return false;
        }
        // A positive `scrollY` moves up one row and a negative one moves down, clamped to
        // 0…hiddenRows. For example, row 0 with `scrollY` -1 becomes row 1.
        int row = Math.clamp(this.startIndex / RECIPES_COLUMNS - (int) Math.signum(scrollY), 0, hiddenRows);
        this.startIndex = row * RECIPES_COLUMNS;
        return true;
    }

    private void containerChanged() {
        // When the input slot empties, the grid goes back to the first row, so the next input
        // starts at the top.
        if (!this.menu.hasInputItem()) {
            this.startIndex = 0;
        }
    }
}
