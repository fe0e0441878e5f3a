// Stand-in for Minecraft's WorldGenLevel.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
	long getSeed();
}
