/*
 * A button marked with FunctionalBlocks that stays pressed for 20 ticks and does not occlude
 * neighboring faces. It is built from given properties or from a full copy of a base block.
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class IronButtonBlock extends ButtonBlock implements FunctionalBlocks {

    public IronButtonBlock(Properties properties, BlockSetType blockSetType) {
        super(blockSetType, 20, properties.noOcclusion());
    }

    public IronButtonBlock(Block baseBlock, BlockSetType blockSetType) {
        // Delegates to the other constructor so that noOcclusion is applied to the copied
        // properties as well.
        this(Properties.ofFullCopy(baseBlock).setId(
                BlockKeyRegistry.getAndClear()),
                blockSetType
        );
    }
}
