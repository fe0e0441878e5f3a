// Stand-in for Minecraft's GameType (not served here).
package net.minecraft.server.level;

public enum GameType {
	SURVIVAL, CREATIVE
}
