// Stand-in for Minecraft's PushReaction (not served here).
package net.minecraft.world.level.material;

public enum PushReaction {
	NORMAL, DESTROY, BLOCK
}
