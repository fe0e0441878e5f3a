/*
 * A fire block that survives only on blocks in the COPPER_FIRE_BASE_BLOCKS tag and slowly ages the
 * copper beneath it. Placement schedules a tick every 5 game ticks. Each tick rolls a chance
 * scaled by the random tick speed game rule, advances the block below by one weathering stage on
 * success, and reschedules itself. A shape update on any neighbour change turns the fire to air
 * once its base no longer qualifies.
 */
package com.syvotor.bignay.world.blocks;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.tags.BignayTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChangeOverTimeBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class CopperFireBlock extends BaseFireBlock{
    
    /**
     * simpleCodec needs a Properties constructor. The one below ignores its argument and delegates
     * to the no-argument constructor, so decoding also consumes a key from BlockKeyRegistry.
     */
    public static final MapCodec<CopperFireBlock> CODEC = simpleCodec(CopperFireBlock::new);

    /**
     * Ticks between checks; also a factor in the chance formula, so a longer interval gives a
     * proportionally higher chance per check.
     */
    private static final int OXIDATION_INTERVAL = 5;
    private static final float NATURAL_OXIDATION_CHANCE = 0.05688889f;

    public CopperFireBlock() {
        // The trailing 2.0f is the fire damage value passed to BaseFireBlock.
        super(BlockBehaviour.Properties.of()
                .mapColor(MapColor.COLOR_LIGHT_GREEN)
                .replaceable()
                .noCollission()
                .instabreak()
                .lightLevel(s -> 10)
                .sound(SoundType.WOOL)
                .pushReaction(PushReaction.DESTROY)
                .setId(BlockKeyRegistry.getAndClear())
            , 
            2.0f
        );
    }

    public CopperFireBlock(BlockBehaviour.Properties properties) {
        this();
    }

    @Override
    protected BlockState updateShape(
        BlockState state, 
        LevelReader reader, 
        ScheduledTickAccess scheduledTickAccess, 
        BlockPos pos, 
        Direction direction, 
        BlockPos neighborPos, 
        BlockState neighborState, 
        RandomSource random
    ) {
        // Runs on every neighbour change; a base that has left the tag, or was removed, replaces
        // the fire with air.
        return this.canSurvive(state, reader, pos) ? this.defaultBlockState() : Blocks.AIR.defaultBlockState();
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader levelReader, BlockPos blockPos) {
        return CopperFireBlock.canSurviveOnBlock(levelReader.getBlockState(blockPos.below()));
    }

    /**
     * Determines if the block below can support the CopperFire.
     * @param state BlockState of the block below.
     * @return `true` if fire can survive, `false` otherwise.
     */
    public static boolean canSurviveOnBlock(BlockState state) {
        return state.is(BignayTags.Blocks.COPPER_FIRE_BASE_BLOCKS);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        super.onPlace(state, level, pos, oldState, movedByPiston);
        // Starts the tick loop 5 game ticks after placement; tick keeps it going by rescheduling
        // itself.
        level.scheduleTick(pos, this, CopperFireBlock.OXIDATION_INTERVAL);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {

        // Returns without rescheduling, so the loop stops for a fire with no valid base.
        if (!canSurvive(state, level, pos)) {
            return;
        }

        BlockPos belowPos = pos.below();
        BlockState belowState = level.getBlockState(belowPos);

        // Weathering chance calculation
        int tickSpeed = Math.max(
            1, 
            level.getGameRules().getRule(GameRules.RULE_RANDOMTICKING).get()
        );
        // Worked example: at the default random tick speed of 3, chance = 3 × 0.05688889 / 35000 ×
        // 5 ≈ 0.0000244 per check. A tick speed of 0 is raised to 1 by the max above, so
        // weathering never stops entirely.
        float chance = (tickSpeed * CopperFireBlock.NATURAL_OXIDATION_CHANCE) / 35000.0f * CopperFireBlock.OXIDATION_INTERVAL;

        // The cap at 1.0 only matters for tick speeds of about 123047 or more, where the raw
        // chance reaches 1.
        if(random.nextFloat() < Math.min(1.0f, chance)){
            BlockState next = null;

            if (belowState.getBlock() instanceof WeatheringCopperVerticalSlabBlock slab) {
                // The next stage comes back as a block, so its default state is taken and the
                // slab's TYPE and WATERLOGGED values are copied over, keeping its shape and water.
                // trySetValue leaves the state alone where the property is absent.
                next = slab.getNextStageBlock()
                    .map(nextBlock -> nextBlock.defaultBlockState()
                        .trySetValue(VerticalSlabBlock.TYPE, belowState.getValue(VerticalSlabBlock.TYPE))
                        .trySetValue(BlockStateProperties.WATERLOGGED, belowState.getValue(BlockStateProperties.WATERLOGGED))
                        )
                    .orElse(null);
            } else if (
                belowState.getBlock() instanceof ChangeOverTimeBlock<?> weathering
            ) {
                // Blocks with no further stage give an empty result, and nothing changes.
                next = weathering.getNext(belowState).orElse(null);
            }

            if (next != null) {
                level.setBlockAndUpdate(belowPos, next);
            }
        }

        // Reached whether or not the roll succeeded, so checks continue every 5 ticks for as long
        // as the base survives.
        level.scheduleTick(pos, this, CopperFireBlock.OXIDATION_INTERVAL);
    }

    @Override
    protected MapCodec<? extends BaseFireBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean canBurn(BlockState state) {
        return true;
    }
}
