/*
 * Forge-bus listener that sends a `ConfigSyncPacket` over the mod channel to each player as they
 * log in.
 */
package com.syvotor.bignay.forge.events;

import com.syvotor.bignay.forge.network.ForgeNetworking;
import com.syvotor.bignay.network.ConfigSyncPacket;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "bignay", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ConfigSyncLogin {

    private ConfigSyncLogin() {}

    @SubscribeEvent
    public static void onLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The `ServerPlayer` check limits this to server-side logins, where a packet can be sent
        // to a connected player.
        if (event.getEntity() instanceof ServerPlayer player) {
            // The packet goes only to this player, not to everyone online.
            ForgeNetworking.CHANNEL.send(new ConfigSyncPacket(), PacketDistributor.PLAYER.with(player));
        }
    }
}
