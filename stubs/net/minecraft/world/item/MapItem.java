// Stand-in for Minecraft's MapItem.
package net.minecraft.world.item;

import net.minecraft.world.level.*;
import net.minecraft.world.level.saveddata.maps.*;

public class MapItem extends Item {
	public MapItem(Properties properties) {
		super(properties);
	}

	public static MapItemSavedData getSavedData(ItemStack stack, Level level) {
		return level.getMapData(stack);
	}
}
