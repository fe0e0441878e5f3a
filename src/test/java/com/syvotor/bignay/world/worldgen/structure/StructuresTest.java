/*
 * Generates the mod's structures directly in fixed chunks and checks their positions, how config
 * toggles swap vanilla behaviour, and that their pieces survive a save and load. Toggles change
 * shared config, so withOption restores the earlier value even when an assertion throws.
 */
package com.syvotor.bignay.world.worldgen.structure;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvotor.bignay.*;
import com.syvotor.bignay.config.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;

import org.junit.jupiter.api.*;

class StructuresTest {
	/**
	 * Chunk 15 has its middle block at x 247, z 7 (15 × 16 + 7), which matches the positions
	 * expected below.
	 */
	private static final ChunkPos HIGH_GROUND = new ChunkPos(15, 0);
	private static final ChunkPos BELOW_SEA_LEVEL = new ChunkPos(-16, 0);

	/**
	 * Asks the structure for a generation point in one chunk, using the level's own generator,
	 * random state and seed; an empty result means it declines that chunk.
	 */
	private static Optional<Structure.GenerationStub> generate(String id, ChunkPos chunkPos) {
		ServerLevel level = TestHost.level();
		ServerChunkCache chunks = level.getChunkSource();
		Structure structure = level.registryAccess().lookupOrThrow(Registries.STRUCTURE).getValue(ResourceLocation.fromNamespaceAndPath("bignay", id));
		return structure.findValidGenerationPoint(new Structure.GenerationContext(chunks.getGenerator(), chunks.randomState(), level.getStructureManager(), level.getSeed(), chunkPos, level));
	}

	private static void withOption(BooleanOption option, boolean value, Runnable action) {
		Boolean before = option.get();
		option.set(value);
		try {
			action.run();
		} finally {
			option.set(before);
		}
	}

	@Test
	void junglePyramidSinksIntoHighGroundRefusesLowGroundAndFallsBackToVanilla() {
		withOption(BignayConfig.structures.betterJungleTemple, true, () -> {
			// With the option on, the pyramid sits at y 66, 8 below the 74 it gets with the option
			// off, and the low chunk is refused outright.
			assertEquals(new BlockPos(247, 66, 7), generate("jungle_pyramid", HIGH_GROUND).orElseThrow().position());
			assertTrue(generate("jungle_pyramid", BELOW_SEA_LEVEL).isEmpty());
		});
		withOption(BignayConfig.structures.betterJungleTemple, false, () -> {
			assertEquals(new BlockPos(247, 74, 7), generate("jungle_pyramid", HIGH_GROUND).orElseThrow().position());
		});
	}

	@Test
	void betterDesertWellTradesTheVanillaFeatureForTheStructure() {
		ServerLevel level = TestHost.level();
		BlockPos origin = new BlockPos(3000, 80, 3000);
		DesertWellFeature feature = new DesertWellFeature();
		FeaturePlaceContext<NoneFeatureConfiguration> context = new FeaturePlaceContext<>(level, origin, NoneFeatureConfiguration.INSTANCE);
		withOption(BignayConfig.structures.betterDesertWell, true, () -> {
			// With the option on, the vanilla feature places nothing and leaves the block below
			// origin as air, and the structure takes over.
			assertFalse(feature.place(context));
			assertTrue(level.getBlockState(origin.below()).isAir());
			assertEquals(new BlockPos(247, 74, 7), generate("desert_well", HIGH_GROUND).orElseThrow().position());
		});
		withOption(BignayConfig.structures.betterDesertWell, false, () -> {
			assertTrue(feature.place(context));
			// With the option off, the feature places and the structure declines the chunk.
			assertTrue(generate("desert_well", HIGH_GROUND).isEmpty());
		});
		// Removes the 5 by 3 by 5 block box around origin once both cases have run.
		for (int x = -2; x <= 2; x++) {
			for (int y = -1; y <= 1; y++) {
				for (int z = -2; z <= 2; z++) {
					level.removeBlock(origin.offset(x, y, z), false);
				}
			}
		}
	}

	@Test
	void piecesSaveAndReadBackTheirRotationAndMirror() {
		StructurePieceSerializationContext context = StructurePieceSerializationContext.fromLevel(TestHost.level());
		// Expected rotation and mirror ordinals per id; in this chunk only the pyramid is rotated
		// and mirrored.
		Map<String, String> rotationAndMirror = Map.of("mesa_well", "0 0", "desert_well", "0 0", "jungle_pyramid", "3 1");
		rotationAndMirror.forEach((id, expected) -> {
			StructurePiece piece = generate(id, HIGH_GROUND).orElseThrow().getPiecesBuilder().build().pieces().getFirst();
			CompoundTag saved = piece.createTag(context);
			assertEquals(expected, saved.getInt("Rot") + " " + saved.getInt("Mirror"), id);
			StructurePiece loaded = BuiltInRegistries.STRUCTURE_PIECE.getValue(ResourceLocation.parse(saved.getString("id"))).load(context, saved);
			// Comparing whole tag strings checks that loading and saving again loses or alters no
			// field; the id argument names the failing structure.
			assertEquals(saved.toString(), loaded.createTag(context).toString(), id);
		});
	}
}
