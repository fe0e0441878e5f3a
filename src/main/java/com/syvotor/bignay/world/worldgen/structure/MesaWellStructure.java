/*
 * Places one mesa well piece per structure start, at the surface height of the chunk's middle
 * column. It has no config check, so every call returns a start. The framework calls
 * findGenerationPoint, and the stub adds the piece later at the same position.
 */
package com.syvotor.bignay.world.worldgen.structure;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.registry.BignayStructureTypes;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class MesaWellStructure extends Structure {

	public static final MapCodec<MesaWellStructure> CODEC = simpleCodec(MesaWellStructure::new);

	public MesaWellStructure(StructureSettings structureSettings) {
		super(structureSettings);
	}

	@Override
	public Optional<GenerationStub> findGenerationPoint(GenerationContext pContext) {
		ChunkPos chunkPos = pContext.chunkPos();
		int centerX = chunkPos.getMiddleBlockX();
		int centerZ = chunkPos.getMiddleBlockZ();
		// The height comes from the worldgen surface heightmap at the chunk's middle block.
		int height = pContext.chunkGenerator().getFirstOccupiedHeight(centerX, centerZ, Heightmap.Types.WORLD_SURFACE_WG, pContext.heightAccessor(), pContext.randomState());
		BlockPos startPos = new BlockPos(centerX, height, centerZ);

		// The piece is created lazily when the builder runs, anchored at startPos.
		return Optional.of(new Structure.GenerationStub(startPos, (piecesBuilder) -> piecesBuilder.addPiece(new MesaWellPiece(pContext.structureTemplateManager(), startPos))));
	}

	@Override
	public StructureType<?> type() {
		return BignayStructureTypes.MESA_WELL;
	}
}
