// Stand-in for Minecraft's ChunkGenerator.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.placement.*;

public class ChunkGenerator {
	/**
	 * This stub uses a fixed value, where each of the game's generators supplies its own sea
	 * level.
	 */
	public int getSeaLevel() {
		return 63;
	}

	/**
	 * Heights come from a seeded sine formula, not from generated terrain as in the game.
	 */
	public int getFirstOccupiedHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState random) {
		long seed = random.legacyLevelSeed();
		double phaseX = (seed & 0xFFFF) / 65536.0 * Math.PI * 2;
		double phaseZ = (seed >>> 16 & 0xFFFF) / 65536.0 * Math.PI * 2;
		return getSeaLevel() + (int) Math.floor(14 * Math.sin(x / 160.0 + phaseX) * Math.cos(z / 160.0 + phaseZ) + 3 * Math.sin((x - z) / 45.0 + phaseZ));
	}

	public Pair<BlockPos, Holder<Structure>> findNearestMapStructure(ServerLevel level, HolderSet<Structure> structures, BlockPos pos, int searchRadius, boolean skipKnownStructures) {
		ChunkGeneratorStructureState state = level.getChunkSource().getGeneratorState();
		Map<RandomSpreadStructurePlacement, Set<Holder<Structure>>> placements = new LinkedHashMap<>();
		for (Holder<Structure> holder : structures) {
			// Only random spread placements are searched; the game also searches concentric ring
			// placements.
			for (StructurePlacement placement : state.getPlacementsForStructure(holder)) {
				if (placement instanceof RandomSpreadStructurePlacement spread) {
					placements.computeIfAbsent(spread, p -> new LinkedHashSet<>()).add(holder);
				}
			}
		}
		int chunkX = SectionPos.blockToSectionCoord(pos.getX());
		int chunkZ = SectionPos.blockToSectionCoord(pos.getZ());
		for (int ring = 0; ring <= searchRadius && !placements.isEmpty(); ring++) {
			Pair<BlockPos, Holder<Structure>> nearest = null;
			for (Map.Entry<RandomSpreadStructurePlacement, Set<Holder<Structure>>> entry : placements.entrySet()) {
				Pair<BlockPos, Holder<Structure>> found = findInRing(entry.getValue(), level.structureManager(), chunkX, chunkZ, ring, skipKnownStructures, state.getLevelSeed(), entry.getKey());
				if (found != null && (nearest == null || pos.distSqr(found.getFirst()) < pos.distSqr(nearest.getFirst()))) {
					nearest = found;
				}
			}
			if (nearest != null) {
				return nearest;
			}
		}
		return null;
	}

	private static Pair<BlockPos, Holder<Structure>> findInRing(Set<Holder<Structure>> structures, StructureManager manager, int x, int z, int ring, boolean skipKnown, long seed, RandomSpreadStructurePlacement placement) {
		for (int dx = -ring; dx <= ring; dx++) {
			for (int dz = -ring; dz <= ring; dz += Math.abs(dx) == ring ? 1 : 2 * ring) {
				ChunkPos chunkPos = placement.getPotentialStructureChunk(seed, x + placement.spacing() * dx, z + placement.spacing() * dz);
				for (Holder<Structure> holder : structures) {
					if (manager.checkStructurePresence(chunkPos, holder.value(), placement, skipKnown) != StructureCheckResult.START_NOT_PRESENT) {
						return Pair.of(placement.getLocatePos(chunkPos), holder);
					}
				}
			}
		}
		return null;
	}
}
