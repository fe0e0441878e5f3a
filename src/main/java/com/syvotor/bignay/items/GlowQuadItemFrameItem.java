/*
 * Frame item whose createEntity hook builds a GlowQuadItemFrameEntity in the given level, using
 * the registered GLOW_QUAD_ITEM_FRAME type cast to a raw EntityType.
 */
package com.syvotor.bignay.items;

import com.syvotor.bignay.entities.EntityInit;
import com.syvotor.bignay.entities.GlowQuadItemFrameEntity;
import com.syvotor.bignay.entities.QuadItemFrameEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class GlowQuadItemFrameItem extends AbstractQuadItemFrameItem {

    public GlowQuadItemFrameItem(Properties properties) {
        super(properties);
    }

    @Override
    protected QuadItemFrameEntity createEntity(Level level) {
        return new GlowQuadItemFrameEntity((EntityType) EntityInit.GLOW_QUAD_ITEM_FRAME.get(), level);
    }
}
