/*
 * Listens only on the client. When the local player logs out, it calls clearAll, which invokes
 * clearSync on each synced option.
 */
package com.syvotor.bignay.forge.events;

import com.syvotor.bignay.config.SyncedConfig;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bignay", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class ConfigSync {

    private ConfigSync() {}

    @SubscribeEvent
    public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        SyncedConfig.clearAll();
    }
}
