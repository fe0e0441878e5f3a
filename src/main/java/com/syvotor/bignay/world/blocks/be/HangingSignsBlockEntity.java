/*
 * A SignBlockEntity that reports the mod's HANGING_SIGNS block entity type instead of vanilla's;
 * get() builds that type on first use if needed.
 */
package com.syvotor.bignay.world.blocks.be;

import com.syvotor.bignay.registry.BignayBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class HangingSignsBlockEntity extends SignBlockEntity {

    public HangingSignsBlockEntity(BlockPos pos, BlockState state) {
        super(BignayBlockEntities.HANGING_SIGNS.get(), pos, state);
    }
}
