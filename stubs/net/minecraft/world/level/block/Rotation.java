// Stand-in for Minecraft's Rotation.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.util.*;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction rotate(Direction direction) {
		if (direction.getAxis() == Direction.Axis.Y) return direction;
		return Direction.from2DDataValue(direction.get2DDataValue() + ordinal());
	}

	public static Rotation getRandom(RandomSource random) {
		return values()[random.nextInt(4)];
	}
}
