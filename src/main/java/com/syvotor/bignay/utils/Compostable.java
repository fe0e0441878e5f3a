/*
 * Adds this mod's items and blocks to the vanilla composter table, each with the chance that
 * inserting it raises the composter's fill level by one. Blocks are mapped through their item form
 * because the table is keyed by items. Every supplier must already resolve to a registered object
 * when register runs, and calling register again overwrites the same entries.
 */
package com.syvotor.bignay.utils;

import com.syvotor.bignay.registry.BignayBlocks;
import com.syvotor.bignay.registry.BignayItems;
import com.syvotor.bignay.registry.core.RegistrySupplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ComposterBlock;

public class Compostable {

    public static void register() {
        // A chance of 0.3 means about three in ten insertions add a layer; berries, seeds, vines,
        // sprouts, roots and the dead bush share this lowest tier.
        putItem(BignayItems.GOLDEN_BERRIES, 0.3f);
        putItem(BignayItems.PALE_PUMPKIN_SEEDS, 0.3f);
        putBlock(BignayBlocks.ANCIENT_VINES, 0.3f);

        putBlock(BignayBlocks.VERDANT_SPROUTS, 0.3f);
        putBlock(BignayBlocks.CRIMSON_SPROUTS, 0.3f);
        putBlock(BignayBlocks.MYCELIUM_SPROUTS, 0.3f);
        putBlock(BignayBlocks.VERDANT_ROOTS, 0.3f);
        putBlock(BignayBlocks.MYCELIUM_ROOTS, 0.3f);
        putBlock(BignayBlocks.TALL_DEAD_BUSH, 0.3f);

        // Flowers and puffballs sit at 0.5, an even chance per insertion.
        putBlock(BignayBlocks.PEONY, 0.5f);
        putBlock(BignayBlocks.LILAC, 0.5f);
        putBlock(BignayBlocks.HYACINTH, 0.5f);
        putBlock(BignayBlocks.LAPIS_LOTUS, 0.5f);
        putBlock(BignayBlocks.GOLDEN_POPPY, 0.5f);
        putBlock(BignayBlocks.ROSE, 0.5f);
        putBlock(BignayBlocks.CYAN_ROSE, 0.5f);
        putBlock(BignayBlocks.HELIOTROPE, 0.5f);
        putBlock(BignayBlocks.PUFFBALLS, 0.5f);

        // 0.65 covers bushes, mushroom clusters, fungus and every pumpkin, with each carved face
        // listed in a plain and a pale variant.
        putBlock(BignayBlocks.CYAN_ROSE_BUSH, 0.65f);
        putBlock(BignayBlocks.MARIGOLD, 0.65f);
        putBlock(BignayBlocks.MUSHROOM_CLUSTER, 0.65f);
        putBlock(BignayBlocks.RED_MUSHROOM_CLUSTER, 0.65f);
        putBlock(BignayBlocks.BROWN_MUSHROOM_CLUSTER, 0.65f);
        putBlock(BignayBlocks.VERDANT_FUNGUS, 0.65f);

        putBlock(BignayBlocks.PALE_PUMPKIN, 0.65f);
        putBlock(BignayBlocks.CARVED_PALE_PUMPKIN, 0.65f);

        putBlock(BignayBlocks.ANGRY_CARVED_PUMPKIN, 0.65f);
        putBlock(BignayBlocks.ANGRY_CARVED_PALE_PUMPKIN, 0.65f);

        putBlock(BignayBlocks.ANXIOUS_CARVED_PUMPKIN, 0.65f);
        putBlock(BignayBlocks.ANXIOUS_CARVED_PALE_PUMPKIN, 0.65f);

        putBlock(BignayBlocks.CREEPER_CARVED_PUMPKIN, 0.65f);
        putBlock(BignayBlocks.CREEPER_CARVED_PALE_PUMPKIN, 0.65f);

        putBlock(BignayBlocks.DERPY_CARVED_PUMPKIN, 0.65f);
        putBlock(BignayBlocks.DERPY_CARVED_PALE_PUMPKIN, 0.65f);

        putBlock(BignayBlocks.GHOST_CARVED_PUMPKIN, 0.65f);
        putBlock(BignayBlocks.GHOST_CARVED_PALE_PUMPKIN, 0.65f);

        putBlock(BignayBlocks.HAPPY_CARVED_PUMPKIN, 0.65f);
        putBlock(BignayBlocks.HAPPY_CARVED_PALE_PUMPKIN, 0.65f);

        putBlock(BignayBlocks.SKULL_CARVED_PUMPKIN, 0.65f);
        putBlock(BignayBlocks.SKULL_CARVED_PALE_PUMPKIN, 0.65f);

        // Tall clusters and the wart block get 0.85, so about 17 in 20 insertions raise the level.
        putBlock(BignayBlocks.TALL_RED_MUSHROOM_CLUSTER, 0.85f);
        putBlock(BignayBlocks.TALL_BROWN_MUSHROOM_CLUSTER, 0.85f);

        putBlock(BignayBlocks.VERDANT_WART_BLOCK, 0.85f);
    }

    /**
     * asItem turns the block into the item key the composter looks up when a player inserts a
     * stack.
     */
    private static void putBlock(RegistrySupplier<? extends Block> registry, float chance) {
        ComposterBlock.COMPOSTABLES.put(registry.get().asItem(), chance);
    }

    private static void putItem(RegistrySupplier<? extends Item> registry, float chance) {
        ComposterBlock.COMPOSTABLES.put(registry.get(), chance);
    }
}
