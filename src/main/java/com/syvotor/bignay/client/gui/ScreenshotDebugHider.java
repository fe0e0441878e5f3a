/*
 * Takes a screenshot with the debug overlay hidden. deferScreenshot turns the overlay off and
 * marks a capture pending. onRenderEnd grabs the next rendered frame, turns the overlay back on
 * and clears the stored directory and consumer. If the debug screen is not showing,
 * deferScreenshot does nothing, and no capture is pending here. After grabbing, it also resets
 * ScreenshotOverlayHider, so a waiting overlay request is folded into this image.
 */
package com.syvotor.bignay.client.gui;

import java.io.File;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.network.chat.Component;

public class ScreenshotDebugHider {

    private static boolean pendingScreenshot = false;
    private static boolean debugOn = false;
    private static boolean takingScreenshot = false;
    private static File gameDirectory;
    private static Consumer<Component> messageConsumer;

    public static boolean isTakingScreenshot() {
        return takingScreenshot;
    }

    public static boolean isPendingScreenshot() {
        return pendingScreenshot;
    }

    public static void deferScreenshot(File gameDirectory, Consumer<Component> messageConsumer) {

        Minecraft mc = Minecraft.getInstance();

        // debugOn records that this class switched the overlay off, so onRenderEnd knows to
        // restore it.
        debugOn = mc.getDebugOverlay().showDebugScreen();

        if (!debugOn) return;

        mc.getDebugOverlay().toggleOverlay();

        pendingScreenshot = true;
        ScreenshotDebugHider.gameDirectory = gameDirectory;
        ScreenshotDebugHider.messageConsumer = messageConsumer;
    }

    public static void onRenderEnd() {
        if (!pendingScreenshot)
            return;

        Minecraft mc = Minecraft.getInstance();
        takingScreenshot = true;

        Consumer<Component> consumer = messageConsumer != null
                ? messageConsumer
                : component -> mc.gui.getChat().addMessage(component);

        Screenshot.grab(gameDirectory, mc.getMainRenderTarget(), consumer);

        takingScreenshot = false;
        pendingScreenshot = false;

        ScreenshotOverlayHider.reset();

        if (debugOn) {
            mc.getDebugOverlay().toggleOverlay();
        }

        gameDirectory = null;
        messageConsumer = null;
    }
}
