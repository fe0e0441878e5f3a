/*
 * Takes a screenshot in two steps so that chat is absent from it. deferScreenshot closes an open
 * chat screen, raises chatHidden and stores where and how to report. Once a frame has been drawn,
 * onRenderEnd grabs the main render target and clears all state. Other code reads the hidden,
 * pending and taking flags through the getters. After grabbing, it resets ScreenshotOverlayHider,
 * so an overlay request waiting on this one is satisfied by the same image.
 */
package com.syvotor.bignay.client.gui;

import java.io.File;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.network.chat.Component;

public class ScreenshotChatHider {

    private static boolean pendingScreenshot = false;
    private static boolean takingScreenshot = false;
    private static boolean chatHidden = false;
    private static File gameDirectory;
    private static Consumer<Component> messageConsumer;

    public static boolean isTakingScreenshot() {
        return takingScreenshot;
    }

    public static boolean isPendingScreenshot() {
        return pendingScreenshot;
    }

    public static boolean isChatHidden() {
        return chatHidden;
    }

    public static void deferScreenshot(File gameDirectory, Consumer<Component> messageConsumer) {

        Minecraft mc = Minecraft.getInstance();

        // removed lets the chat screen run its close handling before the field is cleared directly
        // rather than through setScreen.
        if (mc.screen instanceof ChatScreen) {
            mc.screen.removed();
            mc.screen = null;
        }

        chatHidden = true;
        pendingScreenshot = true;
        ScreenshotChatHider.gameDirectory = gameDirectory;
        ScreenshotChatHider.messageConsumer = messageConsumer;
    }

    public static void onRenderEnd() {
        if (!pendingScreenshot)
            return;

        Minecraft mc = Minecraft.getInstance();
        takingScreenshot = true;

        // When no consumer was given, the result message goes to the chat log.
        Consumer<Component> consumer = messageConsumer != null
                ? messageConsumer
                : component -> mc.gui.getChat().addMessage(component);

        Screenshot.grab(gameDirectory, mc.getMainRenderTarget(), consumer);

        takingScreenshot = false;
        pendingScreenshot = false;
        chatHidden = false;

        ScreenshotOverlayHider.reset();

        gameDirectory = null;
        messageConsumer = null;
    }
}
