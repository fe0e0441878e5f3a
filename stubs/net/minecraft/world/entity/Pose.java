// Stand-in for Minecraft's Pose (not served here).
package net.minecraft.world.entity;

public enum Pose {
	STANDING
}
