/*
 * Counts each player's completed brushings of suspicious sand, gravel and red sand in their
 * persistent data. It awards the professional_archaeologist advancement once all three counts
 * reach 64.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.registry.BignayBlocks;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BrushableBlockEntity.class)
public abstract class BrushableBlockEntityMixin {

    @Inject(method = "brushingCompleted", at = @At("HEAD"))
    private void bignay$trackBrushing(ServerLevel level, Player player, ItemStack brush, CallbackInfo ci) {
        // Only server players have persistent data and advancements to update, so any other player
        // is ignored.
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        BrushableBlockEntity self = (BrushableBlockEntity) (Object) this;
        String type = bignay$getBlockKey(self);
        // Other brushable blocks are not counted.
        if (type == null) return;

        // getCompound returns a fresh empty tag when the key is missing, and that tag is not
        // attached. This is why both tags are put back below, or a first-time count would be lost.
        CompoundTag persisted = serverPlayer.getPersistentData().getCompound(Player.PERSISTED_NBT_TAG);
        CompoundTag playerCounts = persisted.getCompound("bignay_brush_counts");
        // getInt gives 0 for a missing key, so the first brushing stores 1.
        int current = playerCounts.getInt(type) + 1;
        playerCounts.putInt(type, current);
        persisted.put("bignay_brush_counts", playerCounts);
        serverPlayer.getPersistentData().put(Player.PERSISTED_NBT_TAG, persisted);

        // Check if they have brushed 64 of each type
        int sand = playerCounts.getInt("suspicious_sand");
        int gravel = playerCounts.getInt("suspicious_gravel");
        int redSand = playerCounts.getInt("suspicious_red_sand");

        // The check repeats on every brushing once the thresholds are met, so awardAdvancement
        // must ignore players who already have it.
        if (sand >= 64 && gravel >= 64 && redSand >= 64) {
            bignay$awardAdvancement(serverPlayer, "professional_archaeologist");
        }
    }

    @Unique
    private static String bignay$getBlockKey(BrushableBlockEntity self) {
        Block block = self.getBlockState().getBlock();
        if (block == Blocks.SUSPICIOUS_SAND) return "suspicious_sand";
        if (block == Blocks.SUSPICIOUS_GRAVEL) return "suspicious_gravel";
        if (block == BignayBlocks.SUSPICIOUS_RED_SAND.get()) return "suspicious_red_sand";
        return null;
    }

    @Unique
    private static void bignay$awardAdvancement(ServerPlayer player, String advancementId) {
        AdvancementHolder holder = player.getServer().getAdvancements().get(ResourceLocation.tryBuild("bignay", advancementId));
        // A missing advancement yields null and is skipped, and finished progress is not
        // re-awarded.
        if (holder != null && !player.getAdvancements().getOrStartProgress(holder).isDone()) {
            // The second argument is the criterion name, so the advancement must define a
            // criterion with the same id.
            player.getAdvancements().award(holder, advancementId);
        }
    }
}
