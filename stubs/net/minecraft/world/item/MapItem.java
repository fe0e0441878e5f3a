// Stand-in for Minecraft's MapItem (not served here).
package net.minecraft.world.item;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class MapItem extends Item {
	public MapItem(Properties properties) {
		super(properties);
	}

	public static MapItemSavedData getSavedData(ItemStack stack, Level level) {
		return level.getMapData(stack);
	}
}
