// Stand-in for Minecraft's ClickType (not served here).
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP, QUICK_MOVE
}
