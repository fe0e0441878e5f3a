/*
 * Places one desert well piece per structure start, at the surface height of the chunk's middle
 * column, unless the betterDesertWell option is off. The structure framework calls
 * findGenerationPoint, and the returned stub later adds the piece at that same start position.
 * CODEC builds the structure from its settings alone.
 */
package com.syvotor.bignay.world.worldgen.structure;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.config.BignayConfig;
import com.syvotor.bignay.registry.BignayStructureTypes;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class DesertWellStructure extends Structure {

	public static final MapCodec<DesertWellStructure> CODEC = simpleCodec(DesertWellStructure::new);

	public DesertWellStructure(StructureSettings structureSettings) {
		super(structureSettings);
	}

	@Override
	public Optional<GenerationStub> findGenerationPoint(GenerationContext pContext) {
		// An empty Optional means no start in this chunk, so with the option off no well is
		// generated anywhere.
		if (!BignayConfig.structures.betterDesertWell.get()) {
			return Optional.empty();
		}

		ChunkPos chunkPos = pContext.chunkPos();
		int centerX = chunkPos.getMiddleBlockX();
		int centerZ = chunkPos.getMiddleBlockZ();
		// Samples the generator's worldgen surface heightmap at the middle block, so the well's
		// origin sits at the terrain surface there.
		int height = pContext.chunkGenerator().getFirstOccupiedHeight(centerX, centerZ, Heightmap.Types.WORLD_SURFACE_WG, pContext.heightAccessor(), pContext.randomState());
		BlockPos startPos = new BlockPos(centerX, height, centerZ);

		// The lambda runs only when pieces are built, and it reuses startPos and the template
		// manager from this context.
		return Optional.of(new Structure.GenerationStub(startPos, (piecesBuilder) -> piecesBuilder.addPiece(new DesertWellPiece(pContext.structureTemplateManager(), startPos))));
	}

	@Override
	public StructureType<?> type() {
		return BignayStructureTypes.DESERT_WELL;
	}
}
