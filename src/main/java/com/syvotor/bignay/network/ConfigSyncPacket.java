/*
 * Carries the synced configuration as a payload with no fields of its own. Encoding writes every
 * value from SyncedConfig straight into the buffer.
 */
package com.syvotor.bignay.network;

import com.syvotor.bignay.config.SyncedConfig;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record ConfigSyncPacket() implements CustomPacketPayload {
    public static final Type<ConfigSyncPacket> TYPE = new Type<>(ResourceLocation.tryBuild("bignay", "config_sync"));

    public static final StreamCodec<RegistryFriendlyByteBuf, ConfigSyncPacket> CODEC =
            StreamCodec.of(
                    (buf, msg) -> SyncedConfig.writeAll(buf),
                    buf -> {
                        // Decoding applies the received values to SyncedConfig here, as a side
                        // effect, so the returned empty record holds none of them.
                        SyncedConfig.readAll(buf);
                        return new ConfigSyncPacket();
                    }
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
