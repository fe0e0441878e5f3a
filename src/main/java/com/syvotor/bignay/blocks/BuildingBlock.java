/*
 * Wraps Block with two constructors, one taking prepared properties and one deriving them from
 * another block through m_60926_, and reports the f_256788_ creative tab for either.
 */
package com.syvotor.bignay.blocks;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BuildingBlock extends Block implements CreativeTabProvider {
    public BuildingBlock(Properties properties) {
        super(properties);
    }

    public BuildingBlock(Block block) {
        super(BlockBehaviour.Properties.m_60926_(block));
    }

    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256788_);
    }
}
