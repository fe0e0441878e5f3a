/*
 * Changes anvil pricing when the no-limit tweak is on. Every cost read inside createResult is
 * wrapped, and then the final cost is raised by a surcharge on return.
 */
package com.syvotor.bignay.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.DataSlot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AnvilMenu.class)
public class AnvilMenuMixin {
    @Shadow private DataSlot cost;

    /**
     * Remove the ceiling issue so we can apply our own surcharge.
     */
    @WrapOperation(method = "createResult", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/inventory/DataSlot;get()I"))
    private int bignay$removeTooExpensive(DataSlot instance, Operation<Integer> original) {
        // Every DataSlot.get() call in createResult reads as 0 while the tweak is on, not just the
        // ceiling check.
        if (BignayConfig.tweaks.anvilNoTooExpensiveLimit.get()) return 0;
        return original.call(instance);
    }

    /**
     * Applies +20% expensiveness surcharge after the base result is computed.
     */
    @Inject(method = "createResult", at = @At("RETURN"))
    private void bignay$applySurcharge(CallbackInfo ci) {
        if (!BignayConfig.tweaks.anvilNoTooExpensiveLimit.get()) return;
        
        // Vanilla 'too expensive' is >= 40
        int currentCost = cost.get();
        // Example: a cost of 40 becomes 48, and 41 becomes 49 because the cast truncates 49.2.
        // Costs below 40 are left as they are.
        if (currentCost >= 40) {
            cost.set((int) (currentCost * 1.2));
        }
    }
}
