/*
 * During client setup, binds the mod's woodcutter and fletching table menu types to their screen
 * constructors, so opening those menus on the client shows the matching screen.
 */
package com.syvotor.bignay.forge.events;

import com.syvotor.bignay.client.menu.FletchingTableScreen;
import com.syvotor.bignay.client.menu.WoodcutterScreen;
import com.syvotor.bignay.registry.BignayMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "bignay", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Screens {
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers these registrations to the main thread instead of running them on the
        // parallel setup thread.
        event.enqueueWork(() -> {
            // get() needs the menu types to be registered by the time this work runs.
            MenuScreens.register(BignayMenus.WOODCUTTER_MENU.get(), WoodcutterScreen::new);
            MenuScreens.register(BignayMenus.FLETCHING_TABLE_MENU.get(), FletchingTableScreen::new);
        });
    }
}
