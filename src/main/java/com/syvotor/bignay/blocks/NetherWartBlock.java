package com.syvotor.bignay.blocks;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class NetherWartBlock extends Block implements CreativeTabProvider {

    public NetherWartBlock(MapColor color) {
        // Each instance differs only in the map color passed in.
        super(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(color)
                    .m_60978_(1.0F)
                    .m_60918_(SoundType.f_56719_));
    }

    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256776_);
    }
    
}
