// Stand-in for Minecraft's RandomSpreadStructurePlacement.
package net.minecraft.world.level.levelgen.structure.placement;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import net.minecraft.util.*;
import net.minecraft.world.level.*;

public class RandomSpreadStructurePlacement extends StructurePlacement {
	/**
	 * The game's codec also reads a spread type and rejects a spacing that isn't larger than the
	 * separation; this one does neither.
	 */
	public static final MapCodec<RandomSpreadStructurePlacement> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			Codec.INT.fieldOf("salt").forGetter(placement -> placement.salt),
			Codec.INT.fieldOf("spacing").forGetter(RandomSpreadStructurePlacement::spacing),
			Codec.INT.fieldOf("separation").forGetter(RandomSpreadStructurePlacement::separation)
	).apply(instance, RandomSpreadStructurePlacement::new));

	private final int salt;
	private final int spacing;
	private final int separation;

	public RandomSpreadStructurePlacement(int salt, int spacing, int separation) {
		this.salt = salt;
		this.spacing = spacing;
		this.separation = separation;
	}

	public int spacing() {
		return spacing;
	}

	public int separation() {
		return separation;
	}

	public ChunkPos getPotentialStructureChunk(long seed, int x, int z) {
		int cellX = Math.floorDiv(x, spacing);
		int cellZ = Math.floorDiv(z, spacing);
		RandomSource random = RandomSource.create((long) cellX * 341873128712L + (long) cellZ * 132897987541L + seed + salt);
		int range = spacing - separation;
		// This stub always uses a linear spread; the game also offers a triangular one.
		return new ChunkPos(cellX * spacing + random.nextInt(range), cellZ * spacing + random.nextInt(range));
	}
}
