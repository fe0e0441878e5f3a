// Stand-in for Minecraft's BedItem (not served here).
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BedItem extends BlockItem {
	public BedItem(Block block, Properties properties) {
		super(block, properties);
	}
}
