/*
 * Gives AbstractQuadItemFrameItem its entity through createEntity: a new QuadItemFrameEntity of
 * the registered quad frame type, made in the given level.
 */
package com.syvotor.bignay.world.items.frames;

import com.syvotor.bignay.registry.BignayEntities;
import com.syvotor.bignay.world.entities.QuadItemFrameEntity;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class QuadItemFrameItem extends AbstractQuadItemFrameItem {
    public QuadItemFrameItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    protected QuadItemFrameEntity createEntity(Level level) {
        return new QuadItemFrameEntity(BignayEntities.QUAD_ITEM_FRAME.get(), level);
    }
}
