// Stand-in for Minecraft's ItemLike (not served here).
package net.minecraft.world.item;

public interface ItemLike {
	Item asItem();
}
