/*
 * Exposes DispenserBlock's DEFAULT_BEHAVIOR field through a generated getter, so other mixins can
 * compare a behaviour against it.
 */
package com.syvotor.bignay.mixin;

import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.world.level.block.DispenserBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(DispenserBlock.class)
public interface DispenserBlockAccessor {
    @Accessor("DEFAULT_BEHAVIOR")
    DefaultDispenseItemBehavior getDefaultBehavior();
}
