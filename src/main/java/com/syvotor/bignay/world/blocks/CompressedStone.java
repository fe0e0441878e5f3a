/*
 * A plain stone-sounding block with hardness 2.5 and blast resistance 6.0. Pistons cannot push it,
 * because its push reaction is BLOCK. Its id comes from the key pending in BlockKeyRegistry, which
 * is consumed here.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.BuildingBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class CompressedStone extends Block implements BuildingBlocks{

    public CompressedStone() {
        super(BlockBehaviour.Properties.of()
            .setId(BlockKeyRegistry.getAndClear())
            .strength(2.5f, 6.0f)
            .pushReaction(PushReaction.BLOCK)
            .sound(SoundType.STONE)
        );
    }
}
