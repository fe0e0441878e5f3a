/*
 * Lets a dye recolour a placed wool block when the dyeWoolOnRightClick tweak is on. The hook sits
 * at the head of Item.useOn, so it sees every item's use on a block and narrows that to dye items
 * clicking a block in the wool tag. Any case that doesn't qualify returns without touching cir,
 * and the normal useOn runs. getWoolByColor turns the dye's colour into the target wool block.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public abstract class ItemMixin {
    @Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
    private void bignay$dyeWool(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        if (!BignayConfig.tweaks.dyeWoolOnRightClick.get()) return;

        ItemStack stack = context.getItemInHand();
        if (!(stack.getItem() instanceof DyeItem dye)) return;

        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState state = level.getBlockState(pos);

        if (!state.is(BlockTags.WOOL)) return;

        Block woolBlock = getWoolByColor(dye.getDyeColor());
        // Clicking wool that already has the dye's colour falls through to normal handling, so no
        // dye is used up.
        if (state.is(woolBlock)) return;

        // The client only reports SUCCESS. The block change, the sound and the shrinking of the
        // stack all happen in the server branch below.
        if (level.isClientSide) {
            cir.setReturnValue(InteractionResult.SUCCESS);
            return;
        }

        // The flags value 11 matches Block.UPDATE_ALL_IMMEDIATE: neighbours are updated, the
        // change is sent to clients and it is re-rendered at once.
        level.setBlock(pos, woolBlock.defaultBlockState(), 11);
        level.playSound(null, pos, SoundEvents.DYE_USE, SoundSource.BLOCKS, 1.0f, 1.0f);
        // One dye is used per recolour, so a stack of 1 becomes empty.
        stack.shrink(1);

        cir.setReturnValue(InteractionResult.SUCCESS);
    }

    /**
     * The switch expression covers every DyeColor constant, so it needs no default branch. For
     * example, LIGHT_BLUE yields LIGHT_BLUE_WOOL.
     */
    private static Block getWoolByColor(DyeColor color) {
        return switch (color) {
            case WHITE      -> Blocks.WHITE_WOOL;
            case ORANGE     -> Blocks.ORANGE_WOOL;
            case MAGENTA    -> Blocks.MAGENTA_WOOL;
            case LIGHT_BLUE -> Blocks.LIGHT_BLUE_WOOL;
            case YELLOW     -> Blocks.YELLOW_WOOL;
            case LIME       -> Blocks.LIME_WOOL;
            case PINK       -> Blocks.PINK_WOOL;
            case GRAY       -> Blocks.GRAY_WOOL;
            case LIGHT_GRAY -> Blocks.LIGHT_GRAY_WOOL;
            case CYAN       -> Blocks.CYAN_WOOL;
            case PURPLE     -> Blocks.PURPLE_WOOL;
            case BLUE       -> Blocks.BLUE_WOOL;
            case BROWN      -> Blocks.BROWN_WOOL;
            case GREEN      -> Blocks.GREEN_WOOL;
            case RED        -> Blocks.RED_WOOL;
            case BLACK      -> Blocks.BLACK_WOOL;
        };
    }
}
