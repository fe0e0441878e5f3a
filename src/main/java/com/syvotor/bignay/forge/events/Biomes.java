/*
 * Mod-bus listener that, on common setup, queues `BignayBiomes.register` with `enqueueWork`. Forge
 * runs queued work on the main thread after the parallel setup stage, not on the setup worker that
 * delivered the event.
 */
package com.syvotor.bignay.forge.events;

import com.syvotor.bignay.registry.BignayBiomes;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "bignay", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Biomes {
    @SubscribeEvent
    public static void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(BignayBiomes::register);
    }
}
