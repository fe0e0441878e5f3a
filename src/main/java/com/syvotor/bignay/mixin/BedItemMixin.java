/*
 * Sets the max stack size of any ItemStack holding a bed to 16 when the tweak is enabled. It
 * replaces the value vanilla returned.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class BedItemMixin {
    @Inject(method = "getMaxStackSize", at = @At("RETURN"), cancellable = true)
    private void bignay$modifyBedStackSize(CallbackInfoReturnable<Integer> cir) {
        if (!BignayConfig.tweaks.increasedBedStackSize.get()) return;
        
        ItemStack instance = (ItemStack) (Object) this;
        if (instance.getItem() instanceof BedItem) {
            // Overrides the computed size on return, so whatever vanilla produced for beds is
            // discarded.
            cir.setReturnValue(16);
        }
    }
}
