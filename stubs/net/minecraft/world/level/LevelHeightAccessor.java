// Stand-in for Minecraft's LevelHeightAccessor (not served here).
package net.minecraft.world.level;

public interface LevelHeightAccessor {
}
