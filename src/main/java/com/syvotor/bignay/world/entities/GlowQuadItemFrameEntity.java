/*
 * Glow variant of QuadItemFrameEntity; it inherits all behaviour and only overrides
 * getFrameItemStack to return a fresh one-item stack of the glow quad frame item.
 */
package com.syvotor.bignay.world.entities;

import com.syvotor.bignay.registry.BignayItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GlowQuadItemFrameEntity extends QuadItemFrameEntity {

    public GlowQuadItemFrameEntity(EntityType<? extends QuadItemFrameEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected ItemStack getFrameItemStack() {
        return new ItemStack(BignayItems.GLOW_QUAD_ITEM_FRAME.get());
    }
}
