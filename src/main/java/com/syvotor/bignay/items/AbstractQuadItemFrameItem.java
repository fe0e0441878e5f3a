package com.syvotor.bignay.items;

import com.syvotor.bignay.entities.QuadItemFrameEntity;
import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public abstract class AbstractQuadItemFrameItem extends Item implements CreativeTabProvider {

    public AbstractQuadItemFrameItem(Properties properties) {
        super(properties);
    }

    protected abstract QuadItemFrameEntity createEntity(Level level);

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        Direction dir = context.m_43719_();
        Player player = context.m_43723_();

        if (level.f_46443_ || player == null) return InteractionResult.FAIL;

        QuadItemFrameEntity entity = createEntity(level);
        entity.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        entity.m_6022_(dir);

        if(entity.m_7088_()) {
            level.m_7967_(entity);
            if (!player.m_7500_()) {
                context.m_43722_().m_41774_(1);
            }
            entity.m_7084_();

            return InteractionResult.SUCCESS;
        }
        return InteractionResult.FAIL;
    }

    // Creative Tab
    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256791_);
    }
}
