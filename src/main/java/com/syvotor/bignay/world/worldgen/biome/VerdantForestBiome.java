/*
 * A TerraBlender overworld region with weight 2 that places the Verdant Forest biome in one
 * climate parameter box.
 */
package com.syvotor.bignay.world.worldgen.biome;

import com.mojang.datafixers.util.Pair;
import com.syvotor.bignay.registry.BignayBiomes;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;

public class VerdantForestBiome extends Region {

	public VerdantForestBiome() {
		super(ResourceLocation.tryBuild("bignay", "verdant_forest"), RegionType.OVERWORLD, 2);
	}

	@Override
	public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
		// The arguments run temperature, humidity, continentalness, erosion, depth, weirdness,
		// then offset. Depth fixed at 0 keeps the biome at the surface, and weirdness spans its
		// whole range.
		this.addBiome(mapper, Climate.parameters(
				Climate.Parameter.span(-0.15f, 0.2f),
				Climate.Parameter.span(0.1f, 0.3f),
				Climate.Parameter.span(-0.11f, 0.55f),
				Climate.Parameter.span(-0.375f, 0.05f),
				Climate.Parameter.point(0.0f),
				Climate.Parameter.span(-1.0f, 1.0f),
				0.0f), BignayBiomes.VERDANT_FOREST);
	}
}
