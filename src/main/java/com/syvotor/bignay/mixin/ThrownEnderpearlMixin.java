/*
 * Awards a custom advancement criterion when an ender pearl moves its thrower by at least 100
 * blocks. The owner's position is saved at the start of onHit and compared with the owner's
 * position when onHit returns, measured as straight-line distance in three dimensions.
 */
package com.syvotor.bignay.mixin;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ThrownEnderpearl;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ThrownEnderpearl.class)
public class ThrownEnderpearlMixin {

    /**
     * Owner coordinates captured before the hit is handled; if the pearl has no owner at that
     * moment they keep their previous values, zero at first.
     */
    @Unique private double bignay$storedX;
    @Unique private double bignay$storedY;
    @Unique private double bignay$storedZ;

    @Inject(method = "onHit", at = @At("HEAD"))
    private void bignay$storePosition(HitResult result, CallbackInfo ci) {
        ThrownEnderpearl self = (ThrownEnderpearl) (Object) this;
        Entity owner = self.getOwner();
        if (owner != null) {
            this.bignay$storedX = owner.getX();
            this.bignay$storedY = owner.getY();
            this.bignay$storedZ = owner.getZ();
        }
    }

    @Inject(method = "onHit", at = @At("RETURN"))
    private void bignay$checkDistance(HitResult result, CallbackInfo ci) {
        ThrownEnderpearl self = (ThrownEnderpearl) (Object) this;
        Entity owner = self.getOwner();
        if (!(owner instanceof ServerPlayer player)) return;

        double dx = player.getX() - this.bignay$storedX;
        double dy = player.getY() - this.bignay$storedY;
        double dz = player.getZ() - this.bignay$storedZ;
        // For example a move of 60 blocks east and 80 blocks up gives sqrt(3600 + 6400) = 100,
        // which qualifies.
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

        if (distance >= 100.0) {
            AdvancementHolder advancement = player.getServer().getAdvancements()
                    .get(ResourceLocation.tryBuild("bignay", "ender_pearl_long_teleport"));
            // Nothing is awarded when the advancement is not loaded.
            if (advancement != null) {
                player.getAdvancements().award(advancement, "long_teleport");
            }
        }
    }
}
