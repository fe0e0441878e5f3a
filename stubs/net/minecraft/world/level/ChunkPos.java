// Stand-in for Minecraft's ChunkPos.
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {
	public static long asLong(int x, int z) {
		return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
	}

	public int getMinBlockX() {
		return x << 4;
	}

	public int getMinBlockZ() {
		return z << 4;
	}

	/**
	 * Both middle getters add 7 to the chunk minimum here, whereas Minecraft's middle block is 8
	 * past the minimum.
	 */
	public int getMiddleBlockX() {
		return (x << 4) + 7;
	}

	public int getMiddleBlockZ() {
		return (z << 4) + 7;
	}
}
