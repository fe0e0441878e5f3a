/*
 * A wall hanging sign whose newBlockEntity returns HangingSignsBlockEntity, so placed wall signs
 * use the same block entity type as HangingSignsBlock.
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.world.blocks.be.HangingSignsBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class WallHangingSignsBlock extends WallHangingSignBlock {

    public WallHangingSignsBlock(Properties properties, WoodType woodType) {
        // The argument order is swapped for the parent constructor.
        super(woodType, properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new HangingSignsBlockEntity(pos, state);
    }
}
