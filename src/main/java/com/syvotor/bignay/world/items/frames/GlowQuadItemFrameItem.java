/*
 * Gives AbstractQuadItemFrameItem its entity through createEntity: a new GlowQuadItemFrameEntity
 * of the registered glow quad frame type, made in the given level and returned as a
 * QuadItemFrameEntity.
 */
package com.syvotor.bignay.world.items.frames;

import com.syvotor.bignay.registry.BignayEntities;
import com.syvotor.bignay.world.entities.GlowQuadItemFrameEntity;
import com.syvotor.bignay.world.entities.QuadItemFrameEntity;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class GlowQuadItemFrameItem extends AbstractQuadItemFrameItem {
    public GlowQuadItemFrameItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    protected QuadItemFrameEntity createEntity(Level level) {
        return new GlowQuadItemFrameEntity(BignayEntities.GLOW_QUAD_ITEM_FRAME.get(), level);
    }
}
