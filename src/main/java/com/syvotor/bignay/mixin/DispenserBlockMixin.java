/*
 * Lets dispensers place block items when the tweak is on. A block item that would otherwise fall
 * to the default drop behaviour, or to none, gets a placing behaviour instead. Items with a
 * behaviour of their own keep it.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.DirectionalPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DispenserBlock.class)
public abstract class DispenserBlockMixin {

    /**
     * Shared by all dispensers. It places the block in front of the dispenser and reports success
     * through the optional behaviour's flag.
     */
    @Unique
    private static final DispenseItemBehavior BLOCK_PLACE_BEHAVIOR = new OptionalDispenseItemBehavior() {
        @Override
        protected ItemStack execute(BlockSource source, ItemStack stack) {
            // Defaults to failure, so non-block items and blocked targets count as failed
            // dispenses.
            this.setSuccess(false);
            if (stack.getItem() instanceof BlockItem blockItem) {
                // The target is the block the dispenser faces, and the same direction serves as
                // the placement and facing direction.
                Direction direction = source.state().getValue(DispenserBlock.FACING);
                BlockPos targetPos = source.pos().relative(direction);
                ServerLevel level = source.level();
                
                // Only place in air or replaceable blocks
                BlockState targetState = level.getBlockState(targetPos);
                // Solid blocks are left alone, and only replaceable states such as air are
                // overwritten.
                if (targetState.canBeReplaced()) {
                    // Success follows whether placement consumed the action. Any stack change is
                    // left to BlockItem.place, since the stack is returned unchanged below.
                    this.setSuccess(blockItem.place(new DirectionalPlaceContext(level, targetPos, direction, stack, direction)).consumesAction());
                }
            }
            return stack;
        }
    };

    @Inject(method = "getDispenseMethod", at = @At("RETURN"), cancellable = true)
    private void bignay$modifyGetDispenseMethod(Level level, ItemStack stack, CallbackInfoReturnable<DispenseItemBehavior> cir) {
        if (!BignayConfig.tweaks.allowDispenserPlaceBlocks.get()) return;

        DispenseItemBehavior behavior = cir.getReturnValue();
        // Only null or the default drop behaviour is replaced, so specific behaviours registered
        // for an item are preserved.
        if (behavior == null || behavior == ((DispenserBlockAccessor) this).getDefaultBehavior()) {
            if (stack.getItem() instanceof BlockItem) {
                cir.setReturnValue(BLOCK_PLACE_BEHAVIOR);
            }
        }
    }
}
