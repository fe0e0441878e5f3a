// Stand-in for Minecraft's StructureManager.
package net.minecraft.world.level;

import net.minecraft.server.level.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.placement.*;

public class StructureManager {
	private final ServerLevel level;

	public StructureManager(ServerLevel level) {
		this.level = level;
	}

	/**
	 * Runs the generation check on every call; Minecraft caches results and can answer
	 * CHUNK_LOAD_NEEDED.
	 */
	public StructureCheckResult checkStructurePresence(ChunkPos chunkPos, Structure structure, StructurePlacement placement, boolean skipKnownStructures) {
		ServerChunkCache chunkSource = level.getChunkSource();
		Structure.GenerationContext context = new Structure.GenerationContext(chunkSource.getGenerator(), chunkSource.randomState(), level.getStructureManager(), level.getSeed(), chunkPos, level);
		return structure.findValidGenerationPoint(context).isPresent() ? StructureCheckResult.START_PRESENT : StructureCheckResult.START_NOT_PRESENT;
	}
}
