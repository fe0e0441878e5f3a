/*
 * Replaces the fletching table's empty-handed use with a custom menu when the fletchingTableScreen
 * tweak is on. Once enabled, the head injection always cancels useWithoutItem with SUCCESS, so the
 * block's own body never runs. Only the server opens the menu; the client just returns SUCCESS so
 * the use counts as handled on both sides.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.client.menu.FletchingTableMenu;
import com.syvotor.bignay.config.BignayConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FletchingTableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FletchingTableBlock.class)
public class FletchingTableBlockMixin {

    @Inject(method = "useWithoutItem", at = @At("HEAD"), cancellable = true)
    private void bignay$openFletchingTableMenu(
            BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult,
            CallbackInfoReturnable<InteractionResult> cir
    ) {
        // With the tweak off, returning without touching cir lets the original useWithoutItem run
        // unchanged.
        if (!BignayConfig.tweaks.fletchingTableScreen.get()) {
            return;
        }

        if (!level.isClientSide) {
            MenuProvider provider = new SimpleMenuProvider(
                    (containerId, playerInventory, menuPlayer) -> new FletchingTableMenu(containerId, playerInventory),
                    Component.translatable("container.bignay.fletching_table")
            );
            // The menu is opened on the server side only. The factory lambda ignores its third
            // argument and builds the menu from the container id and the player's inventory.
            player.openMenu(provider);
        }

        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}
