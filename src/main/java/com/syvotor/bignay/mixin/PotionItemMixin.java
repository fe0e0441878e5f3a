/*
 * Raises the maximum stack size of every potion item to 16 when increasedPotionStackSize is on, by
 * overriding the result of ItemStack.getMaxStackSize.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PotionItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class PotionItemMixin {

    /**
     * Injecting at RETURN replaces whatever the original computed. Splash and lingering potions
     * are PotionItem subclasses, so they are raised to 16 as well.
     */
    @Inject(method = "getMaxStackSize", at = @At("RETURN"), cancellable = true)
    private void bignay$modifyPotionStackSize(CallbackInfoReturnable<Integer> cir) {
        if (!BignayConfig.tweaks.increasedPotionStackSize.get()) {
            return;
        }

        ItemStack stack = (ItemStack) (Object) this;
        if(stack.getItem() instanceof PotionItem) {
            cir.setReturnValue(16);
        }
    }
}
