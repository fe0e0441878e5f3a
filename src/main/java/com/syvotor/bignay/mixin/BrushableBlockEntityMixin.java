package com.syvotor.bignay.mixin;

import com.syvotor.bignay.registry.BignayBlocks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.advancements.AdvancementHolder;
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

    @Unique
    private static final Map<UUID, Map<String, Integer>> bignay$brushCounts = new HashMap<>();

    @Inject(method = "brushingCompleted", at = @At("HEAD"))
    private void bignay$trackBrushing(ServerLevel level, Player player, ItemStack brush, CallbackInfo ci) {
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        BrushableBlockEntity self = (BrushableBlockEntity) (Object) this;
        String type = bignay$getBlockKey(self);
        if (type == null) return;

        Map<String, Integer> playerCounts = bignay$brushCounts.computeIfAbsent(serverPlayer.getUUID(), k -> new HashMap<>());
        int current = playerCounts.getOrDefault(type, 0) + 1;
        playerCounts.put(type, current);

        // Check if they have brushed 64 of each type
        int sand = playerCounts.getOrDefault("suspicious_sand", 0);
        int gravel = playerCounts.getOrDefault("suspicious_gravel", 0);
        int redSand = playerCounts.getOrDefault("suspicious_red_sand", 0);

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
        if (holder != null && !player.getAdvancements().getOrStartProgress(holder).isDone()) {
            player.getAdvancements().award(holder, advancementId);
        }
    }
}
