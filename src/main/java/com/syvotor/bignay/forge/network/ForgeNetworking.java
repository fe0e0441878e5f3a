/*
 * Builds the mod's one Forge network channel. register declares four packet types on it, three
 * client-bound and one server-bound, each with a codec and a main-thread handler. It then gives
 * BignayNetworking the senders for totem activations and woodcutter results. register has to run
 * before those shared send paths are used, because this is where they get their senders.
 */
package com.syvotor.bignay.forge.network;

import com.syvotor.bignay.client.menu.WoodcutterMenu;
import com.syvotor.bignay.network.BignayNetworking;
import com.syvotor.bignay.network.ConfigSyncPacket;
import com.syvotor.bignay.network.ContainerActionPacket;
import com.syvotor.bignay.network.TotemActivationPacket;
import com.syvotor.bignay.network.WoodcutterRecipesPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ForgeNetworking {

    /**
     * The channel is named bignay:main. Client and server compare protocol version 1 when they
     * connect.
     */
    public static final SimpleChannel CHANNEL = ChannelBuilder.named(ResourceLocation.fromNamespaceAndPath("bignay", "main"))
            .networkProtocolVersion(1)
            .simpleChannel();

    private ForgeNetworking() {
    }

    public static void register() {
        CHANNEL.messageBuilder(ConfigSyncPacket.class, NetworkDirection.PLAY_TO_CLIENT)
                .codec(ConfigSyncPacket.CODEC)
                .consumerMainThread((packet, context) -> context.setPacketHandled(true))
                .add();
        CHANNEL.messageBuilder(WoodcutterRecipesPacket.class, NetworkDirection.PLAY_TO_CLIENT)
                .codec(WoodcutterRecipesPacket.CODEC)
                .consumerMainThread((packet, context) -> {
                    // The results are dropped if there is no local player or the open menu is not
                    // a woodcutter, for example when the menu was closed before the packet
                    // arrived.
                    if (Minecraft.getInstance().player != null && Minecraft.getInstance().player.containerMenu instanceof WoodcutterMenu menu) {
                        menu.setClientRecipes(packet.results());
                    }
                    // Marked handled in both branches, including when nothing was applied.
                    context.setPacketHandled(true);
                })
                .add();
        CHANNEL.messageBuilder(TotemActivationPacket.class, NetworkDirection.PLAY_TO_CLIENT)
                .codec(TotemActivationPacket.CODEC)
                .consumerMainThread((packet, context) -> {
                    ForgeTotemClientHandler.play(packet.stack());
                    context.setPacketHandled(true);
                })
                .add();
        CHANNEL.messageBuilder(ContainerActionPacket.class, NetworkDirection.PLAY_TO_SERVER)
                .codec(ContainerActionPacket.CODEC)
                .consumerMainThread(ContainerActionPacket::handle)
                .add();

        // Each totem activation and each woodcutter result list is sent only to the player given,
        // not broadcast.
        BignayNetworking.init((player, stack) ->
                CHANNEL.send(new TotemActivationPacket(stack), PacketDistributor.PLAYER.with(player)));
        BignayNetworking.initWoodcutter((player, results) ->
                CHANNEL.send(new WoodcutterRecipesPacket(results), PacketDistributor.PLAYER.with(player)));
    }
}
