// Stand-in for Minecraft's PotionItem (not served here).
package net.minecraft.world.item;

public class PotionItem extends Item {
	public PotionItem(Properties properties) {
		super(properties);
	}
}
