// Stand-in for Minecraft's StructureTemplate.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.*;

public class StructureTemplate {
	/**
	 * This list is never filled and the size stays zero, so placeInWorld places nothing; the
	 * game's templates load from files.
	 */
	private final List<StructureBlockInfo> blocks = new ArrayList<>();
	private final Vec3i size = new Vec3i(0, 0, 0);

	public List<StructureBlockInfo> filterBlocks(BlockPos offset, StructurePlaceSettings settings, Block block) {
		List<StructureBlockInfo> found = new ArrayList<>();
		for (StructureBlockInfo info : blocks) {
			if (info.state().is(block)) {
				found.add(new StructureBlockInfo(place(settings, info.pos(), offset), info.state()));
			}
		}
		return found;
	}

	public boolean placeInWorld(ServerLevelAccessor level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, RandomSource random, int flags) {
		for (StructureBlockInfo info : blocks) {
			level.setBlock(place(settings, info.pos(), offset), info.state(), flags);
		}
		return !blocks.isEmpty();
	}

	public BoundingBox getBoundingBox(StructurePlaceSettings settings, BlockPos startPos) {
		return BoundingBox.fromCorners(startPos, place(settings, new BlockPos(size.getX() - 1, size.getY() - 1, size.getZ() - 1), startPos));
	}

	/**
	 * This stub rotates about the origin and ignores the settings' rotation pivot, which the game
	 * uses.
	 */
	private static BlockPos place(StructurePlaceSettings settings, BlockPos pos, BlockPos offset) {
		int x = settings.getMirror() == Mirror.FRONT_BACK ? -pos.getX() : pos.getX();
		int z = settings.getMirror() == Mirror.LEFT_RIGHT ? -pos.getZ() : pos.getZ();
		BlockPos turned = switch (settings.getRotation()) {
			case COUNTERCLOCKWISE_90 -> new BlockPos(z, pos.getY(), -x);
			case CLOCKWISE_90 -> new BlockPos(-z, pos.getY(), x);
			case CLOCKWISE_180 -> new BlockPos(-x, pos.getY(), -z);
			case NONE -> new BlockPos(x, pos.getY(), z);
		};
		return turned.offset(offset.getX(), offset.getY(), offset.getZ());
	}

	public record StructureBlockInfo(BlockPos pos, BlockState state) {
	}
}
