package com.syvotor.bignay.forge.events;

import com.syvotor.bignay.registry.BignayBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Forge-side client event subscriber that registers render layer overrides.
 */
@Mod.EventBusSubscriber(modid = "bignay", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RenderLayers {

    /**
     * Registers the CUTOUT render layer for all registered mod blocks during
     * client setup, using enqueueWork to run on the main thread.
     *
     * @param event The Forge client setup event.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {

        // Setup events may run in parallel, so the shared render-layer map is only written from
        // the queued task. Every BLOCKS entry gets cutout, so a block needing translucency must be
        // excluded here.
        event.enqueueWork(
                () -> BignayBlocks.BLOCKS.getEntries()
                        .forEach(e -> ItemBlockRenderTypes.setRenderLayer(
                                e.get(),
                                RenderType.cutout()
                        ))
        );
    }
}
