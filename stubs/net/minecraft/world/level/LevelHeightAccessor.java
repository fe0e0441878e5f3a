// Stand-in for Minecraft's LevelHeightAccessor (not served here): the level passed to height queries.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
}
