// Stand-in for Minecraft's LevelResource (not served here).
package net.minecraft.world.level.storage;

public record LevelResource(String id) {
	public static final LevelResource ROOT = new LevelResource(".");
}
