/*
 * Hooks the end of every GameRenderer.render call and tells each of the three screenshot hiders
 * that the frame has finished. This gives them a point after the whole frame is drawn at which to
 * act on screenshots deferred by KeyboardHandlerMixin.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.client.gui.ScreenshotChatHider;
import com.syvotor.bignay.client.gui.ScreenshotDebugHider;
import com.syvotor.bignay.client.gui.ScreenshotOverlayHider;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.renderer.GameRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GameRenderer.class)
public class GameRendererMixin {

    @Inject(method = "render", at = @At("TAIL"))
    private void bignay$takeDeferredScreenshot(DeltaTracker deltaTracker, boolean renderLevel, CallbackInfo ci) {
        // All three are called on every frame, whether or not a screenshot is pending.
        ScreenshotChatHider.onRenderEnd();
        ScreenshotDebugHider.onRenderEnd();
        ScreenshotOverlayHider.onRenderEnd();
    }
}
