/*
 * Holds the resource key of the verdant forest biome, and register adds a VerdantForestBiome
 * region to TerraBlender's regions.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.world.worldgen.biome.VerdantForestBiome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

import terrablender.api.Regions;

public class BignayBiomes {
    public static final ResourceKey<Biome> VERDANT_FOREST
            = ResourceKey.create(Registries.BIOME, ResourceLocation.tryBuild("bignay", "verdant_forest"));

    public static void register() {
        Regions.register(new VerdantForestBiome());
    }
}
