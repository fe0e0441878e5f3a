// Stand-in for Minecraft's MapItem (not served here): the host keeps no map data, so no stack has saved map data.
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
