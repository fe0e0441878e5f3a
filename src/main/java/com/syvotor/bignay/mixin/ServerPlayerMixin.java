package com.syvotor.bignay.mixin;

import com.syvotor.bignay.utils.ITotemKeepingInventoryData;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin {

    /**
     * A player whose totem of keeping inventory was used on death respawns with the inventory it kept.
     */
    @Inject(method = "restoreFrom", at = @At("TAIL"))
    private void bignay$restoreKeptInventory(ServerPlayer oldPlayer, boolean keepEverything, CallbackInfo ci) {
        if (!keepEverything && ((ITotemKeepingInventoryData) oldPlayer).bignay$getUsedTotemTime() >= 0) {
            ((ServerPlayer) (Object) this).getInventory().replaceWith(oldPlayer.getInventory());
        }
    }
}
