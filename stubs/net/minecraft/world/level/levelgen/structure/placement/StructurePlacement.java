// Stand-in for Minecraft's StructurePlacement.
package net.minecraft.world.level.levelgen.structure.placement;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class StructurePlacement {
	public BlockPos getLocatePos(ChunkPos chunkPos) {
		// This stub ignores the placement's locate offset.
		return new BlockPos(chunkPos.getMinBlockX(), 0, chunkPos.getMinBlockZ());
	}
}
