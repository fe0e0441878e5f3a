/*
 * Holds a screenshot request made while overlays are hidden. deferScreenshot sets overlayHidden
 * and pending, and onRenderEnd grabs the frame and clears the state. While ScreenshotChatHider or
 * ScreenshotDebugHider has a capture pending, onRenderEnd waits. Those classes call reset after
 * their own grab, so a combined request yields one screenshot.
 */
package com.syvotor.bignay.client.gui;

import java.io.File;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.network.chat.Component;

public class ScreenshotOverlayHider {

    private static boolean pendingScreenshot = false;
    private static boolean takingScreenshot = false;
    private static boolean overlayHidden = false;
    private static File gameDirectory;
    private static Consumer<Component> messageConsumer;

    public static boolean isPendingScreenshot() {
        return pendingScreenshot;
    }

    public static boolean isTakingScreenshot() {
        return takingScreenshot;
    }

    public static boolean isOverlayHidden() {
        return overlayHidden;
    }

    public static void deferScreenshot(File gameDirectory, Consumer<Component> messageConsumer) {

        overlayHidden = true;
        pendingScreenshot = true;
        ScreenshotOverlayHider.gameDirectory = gameDirectory;
        ScreenshotOverlayHider.messageConsumer = messageConsumer;
    }

    public static void onRenderEnd() {
        if (!pendingScreenshot)
            return;

        // Deferring to a pending chat or debug capture means that, whichever onRenderEnd runs
        // first, a request involving several hiders produces only one grab, because those classes
        // reset this one afterwards.
        if (ScreenshotChatHider.isPendingScreenshot()
                || ScreenshotDebugHider.isPendingScreenshot()) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        takingScreenshot = true;

        Consumer<Component> consumer = messageConsumer != null
                ? messageConsumer
                : component -> mc.gui.getChat().addMessage(component);

        Screenshot.grab(gameDirectory, mc.getMainRenderTarget(), consumer);

        takingScreenshot = false;
        pendingScreenshot = false;
        overlayHidden = false;

        gameDirectory = null;
        messageConsumer = null;
    }

    /**
     * Drops any pending request without grabbing; the chat and debug hiders call it after they
     * have captured the frame.
     */
    public static void reset() {
        takingScreenshot = false;
        pendingScreenshot = false;
        overlayHidden = false;
        gameDirectory = null;
        messageConsumer = null;
    }
}
