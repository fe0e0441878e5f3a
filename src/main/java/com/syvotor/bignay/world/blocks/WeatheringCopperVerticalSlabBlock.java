/*
 * A vertical slab block that also holds a weathering state and a supplier for the block it becomes
 * next.
 */
package com.syvotor.bignay.world.blocks;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WeatheringCopperVerticalSlabBlock extends VerticalSlabBlock {

    private final WeatheringCopper.WeatherState weatherState;
    private final Supplier<? extends Block> nextStage;

    public WeatheringCopperVerticalSlabBlock(WeatheringCopper.WeatherState weatherState, Supplier<? extends Block> nextStage, BlockBehaviour.Properties properties) {
        super(properties);
        this.weatherState = weatherState;
        this.nextStage = nextStage;
    }

    /**
     * A null supplier gives an empty Optional; otherwise the supplier is called on each request,
     * and a null from it also gives empty.
     */
    public Optional<Block> getNextStageBlock() {
        return Optional.ofNullable(nextStage).map(Supplier::get);
    }
}
