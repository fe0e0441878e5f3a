// Stand-in for Minecraft's BedItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class BedItem extends BlockItem {
	public BedItem(Block block, Properties properties) {
		super(block, properties);
	}
}
