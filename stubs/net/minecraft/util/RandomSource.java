// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.*;

public class RandomSource {
	private final Random random;

	private RandomSource(long seed) {
		this.random = new Random(seed);
	}

	/**
	 * Seeded from System.nanoTime alone, unlike Minecraft, which also mixes in a changing unique
	 * seed.
	 */
	public static RandomSource create() {
		return new RandomSource(System.nanoTime());
	}

	public static RandomSource create(long seed) {
		return new RandomSource(seed);
	}

	public void setSeed(long seed) {
		random.setSeed(seed);
	}

	public int nextInt(int bound) {
		return random.nextInt(bound);
	}

	public long nextLong() {
		return random.nextLong();
	}

	public float nextFloat() {
		return random.nextFloat();
	}

	public double nextDouble() {
		return random.nextDouble();
	}
}
