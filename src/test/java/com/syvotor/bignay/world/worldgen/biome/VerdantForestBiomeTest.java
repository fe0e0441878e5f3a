/*
 * Checks that the registered overworld regions add only the verdant forest, and that the biome
 * loaded from data has precipitation.
 */
package com.syvotor.bignay.world.worldgen.biome;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvotor.bignay.*;
import com.syvotor.bignay.registry.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;

import org.junit.jupiter.api.*;

import terrablender.api.*;

class VerdantForestBiomeTest {
	@Test
	void overworldRegionAddsTheVerdantForestShippedInData() {
		Registry<Biome> biomes = TestHost.level().registryAccess().lookupOrThrow(Registries.BIOME);
		List<ResourceKey<Biome>> added = new ArrayList<>();
		// Each region's addBiomes gets a collector that keeps only the biome key of each point
		// pair.
		Regions.get(RegionType.OVERWORLD).forEach(region -> region.addBiomes(biomes, point -> added.add(point.getSecond())));
		assertEquals(List.of(BignayBiomes.VERDANT_FOREST), added);
		assertTrue(biomes.getValue(BignayBiomes.VERDANT_FOREST).hasPrecipitation());
	}
}
