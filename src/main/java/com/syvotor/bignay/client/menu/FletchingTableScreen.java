/*
 * Draws the fletching table background texture at the screen's top-left corner. The whole panel is
 * taken from the top-left of a 256×256 texture sheet. `AbstractContainerScreen` draws the slots,
 * items and labels on top of it.
 */
package com.syvotor.bignay.client.menu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class FletchingTableScreen extends AbstractContainerScreen<FletchingTableMenu> {
    private static final ResourceLocation BG_LOCATION =
            ResourceLocation.tryBuild("bignay", "textures/gui/container/fletching_table.png");

    public FletchingTableScreen(FletchingTableMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // The texture is sampled from u, v 0, 0 with a width and height equal to the panel's
        // `imageWidth` × `imageHeight`.
        guiGraphics.blit(RenderType::guiTextured, BG_LOCATION, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, 256, 256);
    }
}
