/*
 * On the client, adds a button near the lower left of the pause menu that opens the screenshot
 * viewer. The pause screen is passed to the viewer's constructor.
 */
package com.syvotor.bignay.forge.events;

import com.syvotor.bignay.client.screen.screenshot.ScreenshotViewScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bignay", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class PauseScreenButtons {

    /**
     * Only holds a static event handler, so it is never instantiated.
     */
    private PauseScreenButtons() {}

    @SubscribeEvent
    public static void onInit(ScreenEvent.Init.Post event) {
        // A pause screen that is shown without its menu gets no button.
        if (event.getScreen() instanceof PauseScreen screen && screen.showsPauseMenu()) {
            event.addListener(Button.builder(Component.translatable("screenshotsViewer.manager"),
                    btn -> Minecraft.getInstance().setScreen(new ScreenshotViewScreen(screen)))
                    .bounds(4, screen.height - 24, 98, 20).build());
        }
    }
}
