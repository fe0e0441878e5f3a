// Stand-in for Minecraft's MoverType (not served here).
package net.minecraft.world.entity;

public enum MoverType {
	SELF, PLAYER
}
