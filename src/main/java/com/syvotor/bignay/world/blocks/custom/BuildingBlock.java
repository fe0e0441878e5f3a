/*
 * A plain block type marked with BuildingBlocks, built from given properties or as a full property
 * copy of another block.
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.BuildingBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BuildingBlock extends Block implements BuildingBlocks {

    public BuildingBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public BuildingBlock(Block baseBlock) {
        // The id comes from BlockKeyRegistry.getAndClear() at construction time, not from the base
        // block.
        super(Properties.ofFullCopy(baseBlock).setId(
                BlockKeyRegistry.getAndClear()
        ));
    }
}
