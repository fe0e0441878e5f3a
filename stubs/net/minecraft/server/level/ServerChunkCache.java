// Stand-in for Minecraft's ServerChunkCache.
package net.minecraft.server.level;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;

public class ServerChunkCache {
	private final ChunkGenerator generator = new ChunkGenerator();
	private final RandomState randomState;
	private final ChunkGeneratorStructureState generatorState;

	public ServerChunkCache(ServerLevel level) {
		this.randomState = RandomState.create(level.getSeed());
		this.generatorState = new ChunkGeneratorStructureState(level.getSeed(), level.registryAccess().lookupOrThrow(Registries.STRUCTURE_SET));
	}

	public ChunkGenerator getGenerator() {
		return generator;
	}

	public RandomState randomState() {
		return randomState;
	}

	public ChunkGeneratorStructureState getGeneratorState() {
		return generatorState;
	}
}
