// Stand-in for Minecraft's RandomState.
package net.minecraft.world.level.levelgen;

public final class RandomState {
	private final long legacyLevelSeed;

	private RandomState(long seed) {
		this.legacyLevelSeed = seed;
	}

	public static RandomState create(long seed) {
		return new RandomState(seed);
	}

	public long legacyLevelSeed() {
		return legacyLevelSeed;
	}
}
