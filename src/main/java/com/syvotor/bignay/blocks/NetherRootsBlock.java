package com.syvotor.bignay.blocks;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.RootsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class NetherRootsBlock extends RootsBlock implements CreativeTabProvider{

    /**
     * Only the map colour varies per instance. OffsetType.XZ shifts each placed block horizontally
     * by an amount derived from its position.
     */
    public NetherRootsBlock(MapColor color) {
        super(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(color)
                    .m_280170_()
                    .m_60910_()
                    .m_60966_()
                    .m_60918_(SoundType.f_56712_)
                    .m_222979_(OffsetType.XZ)
                    .m_278166_(PushReaction.DESTROY));
    }

    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256776_);
    }
    
}
