/*
 * Replaces the vanilla screenshot grab inside the key press handler. Instead of capturing the
 * render target at once, it hands the game directory and message consumer to the hiders.
 * GameRendererMixin then notifies them at the end of each frame. The render target argument is not
 * used.
 */
package com.syvotor.bignay.mixin;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.syvotor.bignay.client.gui.ScreenshotChatHider;
import com.syvotor.bignay.client.gui.ScreenshotDebugHider;
import com.syvotor.bignay.client.gui.ScreenshotOverlayHider;

import java.io.File;
import java.util.function.Consumer;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(KeyboardHandler.class)
public class KeyboardHandlerMixin {

    @Redirect(method = "keyPress", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/Screenshot;grab(Ljava/io/File;Lcom/mojang/blaze3d/pipeline/RenderTarget;Ljava/util/function/Consumer;)V"))
    private void bignay$deferScreenshot(File gameDirectory, RenderTarget target, Consumer<Component> messageConsumer) {
        // With the chat screen open the chat hider takes the request, otherwise the debug hider
        // does. The overlay hider is given it in both cases, so two hiders receive every request.
        if (Minecraft.getInstance().screen instanceof ChatScreen) {
            ScreenshotChatHider.deferScreenshot(gameDirectory, messageConsumer);
        } else {
            ScreenshotDebugHider.deferScreenshot(gameDirectory, messageConsumer);
        }
        ScreenshotOverlayHider.deferScreenshot(gameDirectory, messageConsumer);
    }
}
