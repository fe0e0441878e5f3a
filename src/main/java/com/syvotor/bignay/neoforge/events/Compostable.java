/*
 * Listens for common setup on the mod event bus and passes the world.utils Compostable register
 * call to enqueueWork, which runs it on the main thread.
 */
package com.syvotor.bignay.neoforge.events;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(modid = "bignay", bus = EventBusSubscriber.Bus.MOD)
public class Compostable {

    @SubscribeEvent
    public static void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(com.syvotor.bignay.world.utils.Compostable::register);
    }
}
