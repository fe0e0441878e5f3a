/*
 * Stops the vanilla desert well feature from placing when the betterDesertWell structure option is
 * on.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.world.level.levelgen.feature.DesertWellFeature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DesertWellFeature.class)
public abstract class DesertWellFeatureMixin {
    @Inject(method = "place", at = @At("HEAD"), cancellable = true)
    private void bignay$cancelDesertWell(FeaturePlaceContext<NoneFeatureConfiguration> context, CallbackInfoReturnable<Boolean> cir) {
        if (BignayConfig.structures.betterDesertWell.get()) {
            // Setting the return value at HEAD cancels the vanilla body, so nothing is placed and
            // placement reports failure.
            cir.setReturnValue(false);
        }
    }
}
