// Stand-in for Minecraft's StructurePiece.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;

public abstract class StructurePiece {
	protected final StructurePieceType type;
	protected int genDepth;
	protected BoundingBox boundingBox;

	protected StructurePiece(StructurePieceType type, int genDepth, BoundingBox boundingBox) {
		this.type = type;
		this.genDepth = genDepth;
		this.boundingBox = boundingBox;
	}

	public StructurePiece(StructurePieceType type, CompoundTag tag) {
		// This stub leaves the box null, where the game reads it from the tag.
		this(type, tag.getInt("GD"), null);
	}

	public final CompoundTag createTag(StructurePieceSerializationContext context) {
		CompoundTag tag = new CompoundTag();
		// This stub doesn't write the bounding box or orientation, which the game's tag includes.
		tag.putString("id", BuiltInRegistries.STRUCTURE_PIECE.getKey(type).toString());
		tag.putInt("GD", genDepth);
		addAdditionalSaveData(context, tag);
		return tag;
	}

	protected abstract void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag);

	public abstract void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pos);
}
