/*
 * A block that copies every setting of vanilla soul sand and inherits SoulSandBlock's behaviour.
 * It takes its registry id from the key waiting in BlockKeyRegistry and consumes that key.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.NaturalBlocks;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoulSandBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AwakenedSoulSandBlock extends SoulSandBlock implements NaturalBlocks{

    public AwakenedSoulSandBlock() {
        super(BlockBehaviour.Properties.ofFullCopy(Blocks.SOUL_SAND)
                .setId(BlockKeyRegistry.getAndClear())
        );
    }

}
