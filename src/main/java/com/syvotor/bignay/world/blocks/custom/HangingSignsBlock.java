/*
 * A ceiling hanging sign marked with FunctionalBlocks whose placed signs carry a
 * HangingSignsBlockEntity instead of the block entity the parent would create.
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.world.blocks.be.HangingSignsBlockEntity;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class HangingSignsBlock extends CeilingHangingSignBlock implements FunctionalBlocks {

    public HangingSignsBlock(BlockBehaviour.Properties properties, WoodType woodType) {
        // The parent constructor takes the wood type first, the reverse of this constructor's
        // parameter order.
        super(woodType, properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new HangingSignsBlockEntity(pos, state);
    }
}
