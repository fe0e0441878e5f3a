/*
 * Client-bound payload that carries the totem stack used on a death. It has a single stack field,
 * encoded by CODEC, and is sent through ForgeNetworking.
 */
package com.syvotor.bignay.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record TotemActivationPacket(ItemStack stack) implements CustomPacketPayload {

    public static final Type<TotemActivationPacket> TYPE =
            new Type<>(ResourceLocation.tryBuild("bignay", "totem_activation"));

    public static final StreamCodec<RegistryFriendlyByteBuf, TotemActivationPacket> CODEC = StreamCodec.composite(
            ItemStack.OPTIONAL_STREAM_CODEC,
            TotemActivationPacket::stack,
            TotemActivationPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
