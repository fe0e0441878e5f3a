/*
 * Grants the bignay:camouflage advancement when a player kills a mob while wearing that mob's own
 * head. The injection runs at the head of LivingEntity.die for every dying entity and takes the
 * credited killer from getKillCredit. Only a ServerPlayer killer qualifies. The matching head
 * comes from bignay$getHeadItemFor and is compared by item type with whatever sits in the player's
 * head slot. bignay$awardCamouflage then grants the advancement unless it is already done.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.registry.BignayItems;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Bogged;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.AbstractPiglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class KillMobWearingHeadMixin {

    @Inject(method = "die", at = @At("HEAD"))
    private void bignay$killMobWearingHead(DamageSource damageSource, CallbackInfo ci) {
        // The double cast through Object is needed because the mixin class is not a LivingEntity
        // subtype at compile time.
        LivingEntity killed = (LivingEntity) (Object) this;
        // This mixin is on the victim, so `this` is the mob being killed.
        // The killer is found via getKillCredit().
        if (killed.getKillCredit() instanceof ServerPlayer player) {
            ItemStack expectedHead = bignay$getHeadItemFor(killed);
            // isSameItem compares only the item type, so names, enchantments or other components
            // on the worn head don't matter. The isEmpty check is needed because an empty expected
            // stack would otherwise match an empty helmet slot for any unmapped mob.
            if (!expectedHead.isEmpty() && ItemStack.isSameItem(player.getItemBySlot(EquipmentSlot.HEAD), expectedHead)) {
                bignay$awardCamouflage(player);
            }
        }
    }

    /**
     * Returns the head ItemStack matching the given mob.
     * Returns ItemStack.EMPTY for entities that have no matching head.
     */
    @Unique
    private static ItemStack bignay$getHeadItemFor(LivingEntity mob) {
        // The first matching instanceof wins, so subclasses must come before their parents:
        // CaveSpider before Spider, MagmaCube before Slime, and Husk and Drowned before Zombie. A
        // killed husk therefore expects the husk head, not the zombie head.
        if (mob instanceof Blaze) return new ItemStack(BignayItems.BLAZE_HEAD.get());
        if (mob instanceof Bogged) return new ItemStack(BignayItems.BOGGED_SKULL.get());
        if (mob instanceof CaveSpider) return new ItemStack(BignayItems.CAVE_SPIDER_HEAD.get());
        if (mob instanceof Drowned) return new ItemStack(BignayItems.DROWNED_HEAD.get());
        if (mob instanceof EnderMan) return new ItemStack(BignayItems.ENDERMAN_HEAD.get());
        if (mob instanceof Husk) return new ItemStack(BignayItems.HUSK_HEAD.get());
        if (mob instanceof MagmaCube) return new ItemStack(BignayItems.MAGMA_CUBE_HEAD.get());
        if (mob instanceof Slime) return new ItemStack(BignayItems.SLIME_HEAD.get());
        if (mob instanceof Spider) return new ItemStack(BignayItems.SPIDER_HEAD.get());
        if (mob instanceof Stray) return new ItemStack(BignayItems.STRAY_SKULL.get());

        // Zombie also matches its subclasses that have no entry above, such as zombie villagers
        // and zombified piglins, so killing them counts while wearing a zombie head.
        if (mob instanceof Zombie) return new ItemStack(Items.ZOMBIE_HEAD);
        if (mob instanceof Creeper) return new ItemStack(Items.CREEPER_HEAD);
        // AbstractPiglin covers both piglins and piglin brutes.
        if (mob instanceof AbstractPiglin) return new ItemStack(Items.PIGLIN_HEAD);
        if (mob instanceof EnderDragon) return new ItemStack(Items.DRAGON_HEAD);
        if (mob instanceof WitherSkeleton) return new ItemStack(Items.WITHER_SKELETON_SKULL);
        if (mob instanceof Skeleton) return new ItemStack(Items.SKELETON_SKULL);

        // Returning EMPTY instead of null lets the caller test the result with isEmpty.
        return ItemStack.EMPTY;
    }

    @Unique
    private static void bignay$awardCamouflage(ServerPlayer player) {
        // get returns null when no loaded advancement has this id, which the null check below
        // handles.
        AdvancementHolder advancement = player.getServer().getAdvancements().get(
                ResourceLocation.tryBuild("bignay", "camouflage"));
        // Already completed advancements are skipped. The criterion name passed to award must
        // match one defined in the advancement for the award to count.
        if (advancement != null && !player.getAdvancements().getOrStartProgress(advancement).isDone()) {
            player.getAdvancements().award(advancement, "camouflage");
        }
    }
}
