// Stand-in for Minecraft's BoundingBox.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.*;

/**
 * The record keeps inverted bounds as given, while Minecraft's constructor swaps each inverted min
 * and max and logs it.
 */
public record BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
	public static BoundingBox fromCorners(Vec3i first, Vec3i second) {
		return new BoundingBox(Math.min(first.getX(), second.getX()), Math.min(first.getY(), second.getY()), Math.min(first.getZ(), second.getZ()),
				Math.max(first.getX(), second.getX()), Math.max(first.getY(), second.getY()), Math.max(first.getZ(), second.getZ()));
	}

	public boolean isInside(Vec3i pos) {
		return pos.getX() >= minX && pos.getX() <= maxX && pos.getY() >= minY && pos.getY() <= maxY && pos.getZ() >= minZ && pos.getZ() <= maxZ;
	}
}
