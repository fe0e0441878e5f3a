/*
 * A chiseled bookshelf marked with FunctionalBlocks; its properties are a full copy of the vanilla
 * chiseled bookshelf, and its id comes from BlockKeyRegistry.getAndClear().
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.world.level.block.Blocks;

public class ChiseledBookShelfBlock extends net.minecraft.world.level.block.ChiseledBookShelfBlock implements FunctionalBlocks {

    public ChiseledBookShelfBlock() {
        super(Properties.ofFullCopy(Blocks.CHISELED_BOOKSHELF).setId(
                BlockKeyRegistry.getAndClear()
        ));
    }

}
