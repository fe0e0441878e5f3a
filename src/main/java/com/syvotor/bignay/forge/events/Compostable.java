/*
 * Runs the compostable registration during common setup. enqueueWork defers it to the main thread
 * instead of the parallel setup thread.
 */
package com.syvotor.bignay.forge.events;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "bignay", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Compostable {
    @SubscribeEvent
    public static void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(com.syvotor.bignay.world.utils.Compostable::register);
    }
}
