/*
 * Adds a stored time of totem use to every Player through ITotemKeepingInventoryData. On death, if
 * a Totem of Keeping Inventory is in the inventory, it cancels equipment dropping, spends one
 * totem, records the game time and tells the client. ServerPlayerMixin reads the stored time in
 * restoreFrom to copy the kept inventory onto the respawned player.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.network.BignayNetworking;
import com.syvotor.bignay.utils.ITotemKeepingInventoryData;
import com.syvotor.bignay.world.items.TotemOfKeepingInventory;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin implements ITotemKeepingInventoryData {

    @Unique
    private long bignay$usedTotemTime = -1;

    @Override
    public long bignay$getUsedTotemTime() {
        return this.bignay$usedTotemTime;
    }

    @Override
    public void bignay$setUsedTotemTime(long value) {
        this.bignay$usedTotemTime = value;
    }

    /**
     * Keeps the inventory of a player who dies with a Totem of Keeping Inventory, using up one totem.
     */
    @Inject(method = "dropEquipment", at = @At("HEAD"), cancellable = true)
    private void bignay$keepInventory(ServerLevel level, CallbackInfo ci) {
        Player self = (Player) (Object) this;
        Inventory inventory = self.getInventory();
        // Slots are scanned in index order, and the first totem found is the one used.
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);
            if (stack.getItem() instanceof TotemOfKeepingInventory) {
                // The copy of one is taken before shrinking, so the packet still carries a totem
                // when the slot held only one. Example: count 1 is copied as 1, then shrink leaves
                // the slot empty.
                ItemStack used = stack.copyWithCount(1);
                stack.shrink(1);
                this.bignay$usedTotemTime = level.getGameTime();
                if (self instanceof ServerPlayer serverPlayer) {
                    BignayNetworking.sendTotemActivation(serverPlayer, used);
                }
                // Cancelling keeps every other item in the inventory, and return makes sure only
                // one totem is spent. With no totem the loop ends without cancelling, and the
                // vanilla drop runs.
                ci.cancel();
                return;
            }
        }
    }
}
