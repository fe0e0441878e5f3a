// Stand-in for Minecraft's SwordItem (not served here).
package net.minecraft.world.item;

public class SwordItem extends Item {
	public SwordItem(Properties properties) {
		super(properties);
	}
}
