/*
 * Sends a list of woodcutter result stacks to the client, registered under the
 * bignay:woodcutter_recipes type.
 */
package com.syvotor.bignay.network;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record WoodcutterRecipesPacket(List<ItemStack> results) implements CustomPacketPayload {

    public static final Type<WoodcutterRecipesPacket> TYPE =
            new Type<>(ResourceLocation.tryBuild("bignay", "woodcutter_recipes"));

    /**
     * Encodes the list as its size followed by each stack. The optional codec accepts empty stacks
     * in the list, which the plain stack codec refuses.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, WoodcutterRecipesPacket> CODEC = StreamCodec.composite(
            ItemStack.OPTIONAL_STREAM_CODEC.apply(ByteBufCodecs.list()),
            WoodcutterRecipesPacket::results,
            WoodcutterRecipesPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
