/*
 * Adds small icon buttons to supported container screens for sorting the player inventory, sorting
 * a chest or shulker box, and moving items between container and inventory. addButtons scans the
 * menu's slots to find the top of the main inventory rows, the rightmost inventory column and the
 * top of the container slots, then places each enabled button relative to those through addButton.
 * Each button keeps fixed offsets and reads the left and top suppliers on every render, so it
 * follows the screen if it moves. A click calls the PacketSender with an Action and, for sorts, an
 * order list from Sorter.
 */
package com.syvotor.bignay.client.containers;

import com.syvotor.bignay.client.menu.ArchaeologyTableScreen;
import com.syvotor.bignay.client.menu.FletchingTableScreen;
import com.syvotor.bignay.client.menu.WoodcutterScreen;
import com.syvotor.bignay.config.BignayConfig;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.client.gui.screens.inventory.BrewingStandScreen;
import net.minecraft.client.gui.screens.inventory.CartographyTableScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.CrafterScreen;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.gui.screens.inventory.DispenserScreen;
import net.minecraft.client.gui.screens.inventory.FurnaceScreen;
import net.minecraft.client.gui.screens.inventory.GrindstoneScreen;
import net.minecraft.client.gui.screens.inventory.HopperScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.ShulkerBoxScreen;
import net.minecraft.client.gui.screens.inventory.SmithingScreen;
import net.minecraft.client.gui.screens.inventory.StonecutterScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public final class ContainerButtons {

    /**
     * Requests a button can send; the two sort actions carry an order list, and the two transfer
     * actions carry an empty one.
     */
    public enum Action {
        SORT_INVENTORY,
        SORT_CONTAINER,
        TRANSFER_TO_CONTAINER,
        TRANSFER_TO_INVENTORY
    }

    /**
     * Receives every button press, so what is done with the action and its order is decided by the
     * caller.
     */
    @FunctionalInterface
    public interface PacketSender {
        void send(Action action, List<Integer> order);
    }

    /**
     * Each icon texture is read as two 11x11 frames stacked at v 0 and v 11 of a 16x32 image by
     * ContainerButton.
     */
    private static final ResourceLocation SORT_TEXTURE =
            texture("sort");

    private static final ResourceLocation UP_TEXTURE =
            texture("up");

    private static final ResourceLocation DOWN_TEXTURE =
            texture("down");

    /**
     * left and top are read at render time and the slot-based offsets are added to them; add
     * registers each widget. Nothing is added when there is no player, the screen is not a
     * supported type, or the menu has no player inventory slot.
     */
    public static void addButtons(
            Screen screen,
            AbstractContainerMenu menu,
            IntSupplier left,
            IntSupplier top,
            Consumer<AbstractWidget> add,
            PacketSender sender
    ) {

        Minecraft mc = Minecraft.getInstance();

        if (mc.player == null) return;

        if (!checkScreen(screen))
            return;

        // MAX_VALUE and MIN_VALUE mean that no matching slot has been seen yet; the first real
        // coordinate replaces them.
        int invTop = Integer.MAX_VALUE, invRight = Integer.MIN_VALUE, contTop = Integer.MAX_VALUE;

        boolean hasContainer = false;
        // Only chest-style and shulker box screens get the container buttons; other supported
        // screens still get the inventory sort button.
        boolean isChest = screen instanceof ContainerScreen
                || screen instanceof ShulkerBoxScreen;

        for (Slot slot : menu.slots) {
            // Slots backed by the player's Inventory count as inventory; every other slot counts
            // as container.
            if (slot.container instanceof Inventory) {
                int containerSlot = slot.getContainerSlot();

                // main inventory rows, hotbar excluded
                if (containerSlot >= 9 && containerSlot <= 35) {
                    if (slot.y < invTop) invTop = slot.y;
                }

                // Every inventory slot, hotbar included, can widen invRight.
                if (slot.x > invRight)  {
                    invRight = slot.x;
                }
            } else {
                hasContainer = true;
                if (slot.y < contTop) contTop = slot.y;
            }
        }

        // No player inventory slot was found, so there is nothing to anchor the buttons to.
        if (invRight == Integer.MIN_VALUE) return;

        // For example, a last column at x 152 puts the sort button at 158, and the up and down
        // buttons step left by 13 to 145 and 132.
        int x = invRight + 6;

        // SORT INVENTORY
        if (BignayConfig.containers.showSortInventory.get()) {

            // invTop - 13 puts the 11-pixel button two pixels above the top main row: a row at y
            // 84 places it at 71.
            addButton(add, left, top,
                    x, invTop - 13,
                    "container.sort_inventory",
                    SORT_TEXTURE,
                    btn -> sender.send(
                            Action.SORT_INVENTORY,
                            Sorter.computeCreativeOrder(mc.player.registryAccess())
                    ));
        }

        // contTop stays MAX_VALUE only if no container slot lowered it.
        if (!isChest || !hasContainer) return;
        if (contTop == Integer.MAX_VALUE) return;

        // SORT CONTAINER
        if (BignayConfig.containers.showSortContainer.get()) {

            // Shares the inventory sort button's column but sits above the first container row.
            addButton(add, left, top,
                    x, contTop - 13,
                    "container.sort",
                    SORT_TEXTURE,
                    btn -> sender.send(
                            Action.SORT_CONTAINER,
                            Sorter.computeCreativeOrder(mc.player.registryAccess())
                    ));
        }

        // UP
        if (BignayConfig.containers.showTransferToContainer.get()) {

            // The transfer buttons share the inventory sort row, each 13 pixels further left (11
            // wide plus a 2-pixel gap), and send no order.
            addButton(add, left, top,
                    x - 13, invTop - 13,
                    "container.up",
                    UP_TEXTURE,
                    btn -> sender.send(Action.TRANSFER_TO_CONTAINER, List.of()));
        }

        // DOWN
        if (BignayConfig.containers.showTransferToInventory.get()) {

            addButton(add, left, top,
                    x - 26, invTop - 13,
                    "container.down",
                    DOWN_TEXTURE,
                    btn -> sender.send(Action.TRANSFER_TO_INVENTORY, List.of()));
        }
    }

    /**
     * Uses the same icon for the enabled and disabled sprites, and sets the translated tooltip key
     * before handing the button to add.
     */
    private static void addButton(
            Consumer<AbstractWidget> add,
            IntSupplier left,
            IntSupplier top,
            int x,
            int y,
            String tooltip,
            ResourceLocation icon,
            Button.OnPress press
    ) {

        WidgetSprites sprites = new WidgetSprites(icon, icon);

        ContainerButton btn
                = new ContainerButton(sprites, press, tooltip, left, top, x, y, icon);

        btn.setTooltip(Tooltip.create(Component.translatable(tooltip)));

        add.accept(btn);
    }

    /**
     * Created at 0,0, it gets its real position only when rendered, from the suppliers plus its
     * fixed offsets.
     */
    private static class ContainerButton extends ImageButton {

        private final ResourceLocation icon;
        private final IntSupplier left;
        private final IntSupplier top;
        private final int xOffset;
        private final int yOffset;

        public ContainerButton(WidgetSprites sprites, OnPress press, String tooltip,
                               IntSupplier left, IntSupplier top, int x, int y, ResourceLocation icon
        ) {
            super(0, 0, 11, 11, sprites, press, Component.translatable(tooltip));
            this.icon = icon;
            this.left = left;
            this.top = top;
            this.xOffset = x;
            this.yOffset = y;
        }

        @Override
        public void renderWidget(GuiGraphics g, int mouseX, int mouseY, float partialTick) {

            // Repositioning before drawing keeps clicks and the blit on the current screen origin.
            setX(left.getAsInt() + xOffset);
            setY(top.getAsInt() + yOffset);

            // With isFocused fixed to false, only hovering selects the lower, highlighted frame.
            float v = isHoveredOrFocused() ? 11.0F : 0.0F;

            g.blit(RenderType::guiTextured, icon,
                    getX(), getY(),
                    0.0F, v,
                    11, 11,
                    16, 32);
        }

        /**
         * Reporting no focus makes the highlight frame depend on the mouse alone.
         */
        @Override
        public boolean isFocused() {
            return false;
        }

        /**
         * Clears the widget's own focus flag after the press has run.
         */
        @Override
        public void onClick(double mouseX, double mouseY) {
            super.onClick(mouseX, mouseY);
            setFocused(false);
        }
    }

    /**
     * isInstance accepts subclasses too, so any screen extending one of these types passes.
     */
    private static boolean checkScreen(Screen s) {
        List<Class<? extends Screen>> list = List.of(InventoryScreen.class,
                FurnaceScreen.class,
                CraftingScreen.class,
                GrindstoneScreen.class,
                ShulkerBoxScreen.class,
                ArchaeologyTableScreen.class,
                StonecutterScreen.class,
                WoodcutterScreen.class,
                AbstractFurnaceScreen.class,
                ContainerScreen.class,
                FletchingTableScreen.class,
                BrewingStandScreen.class,
                CartographyTableScreen.class,
                SmithingScreen.class,
                AnvilScreen.class,
                DispenserScreen.class,
                HopperScreen.class,
                CrafterScreen.class);

        return list.stream()
                .anyMatch(type -> type.isInstance(s));
    }

    /**
     * Maps a short name to bignay:textures/gui/widget/<name>.png.
     */
    private static ResourceLocation texture(String name) {
        return ResourceLocation.tryBuild("bignay", "textures/gui/widget/" + name + ".png");
    }
}
