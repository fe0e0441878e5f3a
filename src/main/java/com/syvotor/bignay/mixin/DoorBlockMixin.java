package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoorHingeSide;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DoorBlock.class)
public abstract class DoorBlockMixin {
    /**
     * Shared by every door, on both client and server. It is set while this mixin writes the
     * partner door, so any nested toggle returns at once instead of bouncing back.
     */
    @Unique private static boolean bignay$togglingDoubleDoor = false;

    /**
     * Helper: finds and toggles the paired door in a double-door configuration.
     * Expects the lower half; sets both halves of the partner door.
     */
    @Unique
    private void bignay$togglePartner(Level level, BlockPos pos, BlockState state, boolean open) {
        if (bignay$togglingDoubleDoor) return;
        // Pairing is worked out from lower halves only. Callers must pass the lower half's
        // position and state.
        if (state.getValue(DoorBlock.HALF) != DoubleBlockHalf.LOWER) return;

        Direction facing = state.getValue(DoorBlock.FACING);
        DoorHingeSide hinge = state.getValue(DoorBlock.HINGE);

        // Only the four horizontal neighbours are checked, and the first matching door wins.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos partnerPos = pos.relative(dir);
            BlockState partnerState = level.getBlockState(partnerPos);
            // A partner is a lower half with the same facing and the opposite hinge, which is how
            // two doors form a double door.
            if (partnerState.getBlock() instanceof DoorBlock
                && partnerState.getValue(DoorBlock.HALF) == DoubleBlockHalf.LOWER
                && partnerState.getValue(DoorBlock.FACING) == facing
                && partnerState.getValue(DoorBlock.HINGE) != hinge) {

                // If the partner already has the target state, nothing is written. This also stops
                // one door re-triggering the other.
                if (partnerState.getValue(DoorBlock.OPEN) == open) return;

                bignay$togglingDoubleDoor = true;
                try {
                    // Toggle lower half, then the upper half above it
                    level.setBlock(partnerPos, partnerState.setValue(DoorBlock.OPEN, open), 10);
                    BlockPos upperPos = partnerPos.above();
                    BlockState upperState = level.getBlockState(upperPos);
                    if (upperState.getBlock() instanceof DoorBlock) {
                        level.setBlock(upperPos, upperState.setValue(DoorBlock.OPEN, open), 10);
                    }
                } finally {
                    // In finally, so the guard is cleared even if a setBlock throws.
                    bignay$togglingDoubleDoor = false;
                }
                return;
            }
        }
    }

    /**
     * Intercepts setOpen(Entity, Level, BlockState, BlockPos, boolean) to toggle
     * the partner door as well.
     */
    @Inject(method = "setOpen", at = @At("HEAD"))
    private void bignay$onSetOpen(Entity entity, Level level, BlockState state, BlockPos pos, boolean open, CallbackInfo ci) {
        // At HEAD the door has not changed yet, and open is the requested value.
        if (BignayConfig.tweaks.doubleDoorToggle.get()) {
            bignay$togglePartner(level, pos, state, open);
        }
    }

    /**
     * Handles player interaction with an empty hand.
     */
    @Inject(method = "useWithoutItem", at = @At("RETURN"))
    private void bignay$onUseWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
            BlockHitResult hitResult, CallbackInfoReturnable<InteractionResult> cir) {
        if (!BignayConfig.tweaks.doubleDoorToggle.get()) {
            return;
        }

        // At RETURN vanilla has already run, so re-reading the level gives the state after the
        // click. If the click changed nothing, the partner already matches and is left alone.
        boolean newState = level.getBlockState(pos).getValue(DoorBlock.OPEN);
        // Determine the lower-half position for finding the partner
        BlockPos lowerPos = state.getValue(DoorBlock.HALF) == DoubleBlockHalf.UPPER ? pos.below() : pos;
        BlockState lowerState = level.getBlockState(lowerPos);

        bignay$togglePartner(level, lowerPos, lowerState, newState);
    }
}
