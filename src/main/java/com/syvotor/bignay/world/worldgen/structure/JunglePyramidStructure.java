/*
 * Picks where a jungle pyramid goes. When the config toggle is off, it hands the decision to a
 * vanilla jungle temple built from the same settings. Otherwise it chooses a random rotation and
 * mirror, samples surface heights on a 4-block grid across the rotated footprint around the
 * chunk's middle, rejects the site if any sample is below sea level, and returns a stub that later
 * adds one JunglePyramidPiece, sunk below the average height.
 */
package com.syvotor.bignay.world.worldgen.structure;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.registry.BignayStructureTypes;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.structures.JungleTempleStructure;

public class JunglePyramidStructure extends Structure {

	public static final MapCodec<JunglePyramidStructure> CODEC = simpleCodec(JunglePyramidStructure::new);
	private static final int FOOTPRINT_WIDTH = 15;
	private static final int FOOTPRINT_DEPTH = 12;
	/**
	 * Added to the average surface height, so the piece's base y sits 8 blocks below it.
	 */
	private static final int GROUND_OFFSET = -8;

	private final JungleTempleStructure vanillaFallback;

	public JunglePyramidStructure(StructureSettings structureSettings) {
		super(structureSettings);
		this.vanillaFallback = new JungleTempleStructure(structureSettings);
	}

	@Override
	public Optional<GenerationStub> findGenerationPoint(GenerationContext pContext) {
		// The toggle is read on every call, so a change applies to chunks whose generation points
		// are found after it.
		if (!BignayConfig.structures.betterJungleTemple.get()) {
			return this.vanillaFallback.findGenerationPoint(pContext);
		}

		ChunkPos chunkPos = pContext.chunkPos();
		int centerX = chunkPos.getMiddleBlockX();
		int centerZ = chunkPos.getMiddleBlockZ();
		// Rotation is drawn before mirror, and the same values go both into the footprint size and
		// into the piece.
		Rotation rotation = Rotation.getRandom(pContext.random());
		Mirror mirror = Mirror.values()[pContext.random().nextInt(Mirror.values().length)];
		// A quarter or three-quarter turn swaps the sides: NONE gives 15 by 12, CLOCKWISE_90 gives
		// 12 by 15.
		int sizeX = rotation == Rotation.NONE || rotation == Rotation.CLOCKWISE_180 ? FOOTPRINT_WIDTH : FOOTPRINT_DEPTH;
		int sizeZ = rotation == Rotation.NONE || rotation == Rotation.CLOCKWISE_180 ? FOOTPRINT_DEPTH : FOOTPRINT_WIDTH;
		// With 15, integer division gives 7, so for middle x 8 the samples start at x 1.
		int startX = centerX - (sizeX / 2);
		int startZ = centerZ - (sizeZ / 2);
		int heightSum = 0;
		int samples = 0;
		int minHeight = Integer.MAX_VALUE;

		// Offsets step by 4, so 15 by 12 samples x offsets 0, 4, 8, 12 and z offsets 0, 4, 8,
		// which is 12 samples; both sizes are positive, so samples is never zero.
		for (int offsetX = 0; offsetX < sizeX; offsetX += 4) {
			for (int offsetZ = 0; offsetZ < sizeZ; offsetZ += 4) {
				int height = pContext.chunkGenerator().getFirstOccupiedHeight(startX + offsetX, startZ + offsetZ, Heightmap.Types.WORLD_SURFACE_WG, pContext.heightAccessor(), pContext.randomState());
				heightSum += height;
				samples++;
				minHeight = Math.min(minHeight, height);
			}
		}

		// Integer division rounds down, so a sum of 876 over 12 samples gives 73, and the start y
		// becomes 65.
		int averageHeight = heightSum / samples;

		// One low sample is enough to reject the whole site, even when the average is high.
		if (minHeight < pContext.chunkGenerator().getSeaLevel()) {
			return Optional.empty();
		}

		BlockPos startPos = new BlockPos(centerX, averageHeight + GROUND_OFFSET, centerZ);

		// The lambda captures the rotation, mirror and context, so the piece built later matches
		// the footprint that was sampled.
		return Optional.of(new Structure.GenerationStub(startPos, (piecesBuilder) -> this.addPieces(piecesBuilder, startPos, rotation, mirror, pContext)));
	}

    private void addPieces(StructurePiecesBuilder piecesBuilder, BlockPos startPos, Rotation rotation, Mirror mirror, GenerationContext context) {
		piecesBuilder.addPiece(new JunglePyramidPiece(context.structureTemplateManager(), startPos, rotation, mirror));
	}

	@Override
	public StructureType<?> type() {
		return BignayStructureTypes.JUNGLE_PYRAMID;
	}
}
