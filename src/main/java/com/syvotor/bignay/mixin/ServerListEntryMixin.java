/*
 * Draws a clickable pin icon on each multiplayer server entry and toggles that server's pinned
 * state through PinnedManager, keyed by the server's address string. render works out the icon's
 * position each frame and stores it in bignay$pinX and bignay$pinY. mouseClicked then hit-tests
 * against those stored values, so a click lands only where the pin was last drawn. The hover flag
 * and its start time are kept per entry to delay the tooltip.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.utils.PinnedManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.multiplayer.ServerSelectionList;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerSelectionList.OnlineServerEntry.class)
public abstract class ServerListEntryMixin {

    @Shadow @Final private ServerData serverData;

    @Unique
    private static final ResourceLocation bignay$PIN = ResourceLocation.tryBuild("bignay", "textures/gui/widget/pin.png");
    @Unique
    private static final ResourceLocation bignay$PIN_HIGHLIGHTED = ResourceLocation.tryBuild("bignay", "textures/gui/widget/pin_highlighted.png");

    /**
     * Written on every render and read by mouseClicked; they stay 0 until the entry has been
     * rendered once.
     */
    @Unique private int bignay$pinX;
    @Unique private int bignay$pinY;
    @Unique private boolean bignay$hoveringPin;
    /**
     * System.nanoTime value taken when the cursor first entered the pin box in the current hover.
     */
    @Unique private long bignay$hoverStartNanos;

    @Unique private static final int PIN_SIZE = 16;
    @Unique private static final int RENDER_SIZE = 12;
    @Unique private static final int TEX_SIZE = 16;
    /**
     * 300,000,000 ns is the 0.3 s tooltip delay.
     */
    @Unique private static final long HOVER_DELAY_NANOS = 300_000_000L;

    @Inject(method = "render", at = @At("TAIL"))
    private void bignay$renderPin(GuiGraphics guiGraphics, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float partialTick, CallbackInfo ci) {
        if (!BignayConfig.utilities.allowServerPinning.get()) return;

        // Example: with x = 100 and entryWidth = 300, the left edge is 100 + 300 − 12 − 4 = 384,
        // leaving a 4 px right margin. With y = 50 and entryHeight = 32, the top is 50 + (32 − 12)
        // / 2 + 5 = 65.
        bignay$pinX = x + entryWidth - RENDER_SIZE - 4;
        bignay$pinY = y + (entryHeight - RENDER_SIZE) / 2 + 5;

        boolean pinned = PinnedManager.isServerPinned(serverData.ip);
        // Requiring hovered means the pin only reacts while the cursor is over this entry.
        boolean hoverPin = hovered
                && mouseX >= bignay$pinX && mouseX < bignay$pinX + RENDER_SIZE
                && mouseY >= bignay$pinY && mouseY < bignay$pinY + RENDER_SIZE;

        // An unpinned server shows the plain pin only while its entry is hovered. A pinned server
        // always shows the highlighted texture.
        if (pinned || hovered) {
            ResourceLocation tex = (pinned || hoverPin) ? bignay$PIN_HIGHLIGHTED : bignay$PIN;
            // Draws the full 16×16 texture scaled down into a 12×12 area at the stored position.
            guiGraphics.blit(RenderType::guiTextured, tex, bignay$pinX, bignay$pinY, 0, 0, RENDER_SIZE, RENDER_SIZE, TEX_SIZE, TEX_SIZE, TEX_SIZE, TEX_SIZE);
        }

        // Tooltip after 0.3s hover delay — always render with fresh pinned state
        if (hoverPin) {
            // The start time is recorded only on the first frame of a hover, so leaving the pin
            // and coming back restarts the 0.3 s delay.
            if (!bignay$hoveringPin) {
                bignay$hoveringPin = true;
                bignay$hoverStartNanos = System.nanoTime();
            }
            if (System.nanoTime() - bignay$hoverStartNanos >= HOVER_DELAY_NANOS) {
                // The tooltip key is chosen from the pinned state read this frame, so it changes
                // as soon as the pin is toggled.
                guiGraphics.renderTooltip(
                        Minecraft.getInstance().font,
                        Component.translatable(pinned ? "selectServer.pin.pinned" : "selectServer.pin"),
                        mouseX, mouseY);
            }
        } else {
            bignay$hoveringPin = false;
        }
    }

    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void bignay$onMouseClicked(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
        if (!BignayConfig.utilities.allowServerPinning.get()) return;
        // Only a left click (button 0) inside the last drawn 12×12 pin box toggles the pin.
        // Setting the return value cancels the entry's own click handling for that click.
        if (button == 0 && mouseX >= bignay$pinX && mouseX < bignay$pinX + RENDER_SIZE
                && mouseY >= bignay$pinY && mouseY < bignay$pinY + RENDER_SIZE) {
            PinnedManager.toggleServerPin(serverData.ip);
            cir.setReturnValue(true);
        }
    }
}
