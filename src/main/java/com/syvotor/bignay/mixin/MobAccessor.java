/*
 * Generates a setter for Mob's private persistenceRequired field; callers cast a Mob to this
 * interface to use it.
 */
package com.syvotor.bignay.mixin;

import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Mob.class)
public interface MobAccessor {
    @Accessor("persistenceRequired")
    void setPersistenceRequired(boolean value);
}
