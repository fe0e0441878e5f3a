// Stand-in for Minecraft's GameType.
package net.minecraft.server.level;

public enum GameType {
	SURVIVAL, CREATIVE
}
