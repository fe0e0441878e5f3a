/*
 * Cancels the whole HUD render at its start whenever the overlay hider or the chat hider reports
 * that it is hiding, so that frame is drawn without the HUD.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.client.gui.ScreenshotChatHider;
import com.syvotor.bignay.client.gui.ScreenshotOverlayHider;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public class GuiMixin {

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void bignay$hideForScreenshot(GuiGraphics guiGraphics, DeltaTracker deltaTracker, CallbackInfo ci) {
        // Either flag is enough. The debug hider is not consulted here, so a debug-only hide
        // leaves the HUD drawn.
        if (ScreenshotOverlayHider.isOverlayHidden() || ScreenshotChatHider.isChatHidden()) {
            ci.cancel();
        }
    }
}
