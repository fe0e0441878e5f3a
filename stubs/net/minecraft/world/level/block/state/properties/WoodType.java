// Stand-in for Minecraft's WoodType.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public record WoodType(String name, BlockSetType setType) {
	private static final Map<String, WoodType> TYPES = new LinkedHashMap<>();

	public static WoodType register(WoodType type) {
		TYPES.put(type.name(), type);
		return type;
	}
}
