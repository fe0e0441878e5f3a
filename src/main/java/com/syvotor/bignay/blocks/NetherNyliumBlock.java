package com.syvotor.bignay.blocks;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class NetherNyliumBlock extends Block implements CreativeTabProvider{

    public NetherNyliumBlock(MapColor color) {
        // Only the map color varies between instances; every other property is fixed here, so
        // blocks made from this class differ only in color.
        super(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(color)
                    .m_280658_(NoteBlockInstrument.BASEDRUM)
                    .m_60999_()
                    .m_60978_(0.4F)
                    .m_60918_(SoundType.f_56710_)
                    .m_60977_());
    }

    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256776_);
    }
    
}
