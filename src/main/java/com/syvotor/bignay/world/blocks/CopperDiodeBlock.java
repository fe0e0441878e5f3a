/*
 * A copper block that stores the strongest redstone signal reaching it from any neighbour as its
 * POWER state, 0 to 15, and gives off that value as light. On the server it re-reads the signal
 * when placed and whenever a neighbour changes. It writes a new state only when the value differs.
 * It is declared not to be a redstone conductor.
 */
package com.syvotor.bignay.world.blocks;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.RedstoneBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.redstone.Orientation;

public class CopperDiodeBlock extends Block implements RedstoneBlocks{

    public static final IntegerProperty POWER = BlockStateProperties.POWER;

    public CopperDiodeBlock() {
        // Light follows POWER directly, so a signal of 9 gives light level 9. The never predicate
        // makes the block not count as a redstone conductor.
        super(BlockBehaviour.Properties.of()
                .mapColor(MapColor.METAL)
                .strength(3.0F, 6.0F)
                .sound(SoundType.COPPER_BULB)
                .requiresCorrectToolForDrops()
                .isRedstoneConductor(CopperDiodeBlock::never)
                .lightLevel(state -> state.getValue(POWER))
                .setId(BlockKeyRegistry.getAndClear())
        );
        // Starts at POWER 0, so the block is unlit until onPlace reads its neighbours.
        this.registerDefaultState(this.stateDefinition.any().setValue(POWER, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(POWER);
    }
    
    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moved) {
        // Only the server computes the signal; clients see the result through the state update.
        if (!level.isClientSide) {
            int power = level.getBestNeighborSignal(pos);
            if (state.getValue(POWER) != power) {
                // Flag 3 notifies neighbours and sends the change to clients. Skipping the write
                // when the value is unchanged avoids sending updates that change nothing.
                level.setBlock(pos, state.setValue(POWER, power), 3);
            }
        }
    }

    @Override
    public void neighborChanged(
        BlockState state, 
        Level level, 
        BlockPos pos, 
        Block block, 
        Orientation orientation, 
        boolean moved
    ) {
        if (!level.isClientSide) {
            // Same check as onPlace, so a lever switched on beside the block raises POWER, and the
            // light, to 15.
            int power = level.getBestNeighborSignal(pos);
            if (state.getValue(POWER) != power) {
                level.setBlock(pos, state.setValue(POWER, power), 3);
            }
        }
    }

    /**
     * Accepts any arguments and always returns false, which lets it stand in for the conductor
     * predicate.
     */
    private static boolean never(Object... o) {
        return false;
    }

}
