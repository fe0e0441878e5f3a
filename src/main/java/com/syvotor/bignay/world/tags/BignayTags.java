/*
 * Tag keys in the bignay namespace; the single block tag bignay:copper_fire_base_blocks gets its
 * members from data pack files, not from code.
 */
package com.syvotor.bignay.world.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BignayTags {

    public static class Blocks {
        public static final TagKey<Block> COPPER_FIRE_BASE_BLOCKS = TagKey.create(Registries.BLOCK,
                ResourceLocation.fromNamespaceAndPath("bignay", "copper_fire_base_blocks"));
    }
}
