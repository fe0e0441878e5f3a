// Stand-in for Minecraft's ChunkGeneratorStructureState.
package net.minecraft.world.level.chunk;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.placement.*;

public class ChunkGeneratorStructureState {
	private final long levelSeed;
	private final Map<Structure, List<StructurePlacement>> placementsForStructure = new HashMap<>();

	public ChunkGeneratorStructureState(long levelSeed, Iterable<StructureSet> structureSets) {
		this.levelSeed = levelSeed;
		for (StructureSet set : structureSets) {
			for (StructureSet.StructureSelectionEntry entry : set.structures()) {
				placementsForStructure.computeIfAbsent(entry.structure().value(), structure -> new ArrayList<>()).add(set.placement());
			}
		}
	}

	public List<StructurePlacement> getPlacementsForStructure(Holder<Structure> structure) {
		return placementsForStructure.getOrDefault(structure.value(), List.of());
	}

	public List<ChunkPos> getRingPositionsFor(ConcentricRingsStructurePlacement placement) {
		// This stub always returns null, where the game returns the computed ring positions for a
		// known placement.
		return null;
	}

	public long getLevelSeed() {
		return levelSeed;
	}
}
