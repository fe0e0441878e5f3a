// Stand-in for Minecraft's StairsShape.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.*;

public enum StairsShape implements StringRepresentable {
	STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT;

	@Override
	public String getSerializedName() {
		return name().toLowerCase();
	}
}
