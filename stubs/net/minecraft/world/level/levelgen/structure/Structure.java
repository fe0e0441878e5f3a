// Stand-in for Minecraft's Structure.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public abstract class Structure {
	protected final StructureSettings settings;

	protected Structure(StructureSettings settings) {
		this.settings = settings;
	}

	public static <S extends Structure> MapCodec<S> simpleCodec(Function<StructureSettings, S> factory) {
		return StructureSettings.CODEC.xmap(factory, structure -> structure.settings);
	}

	public Optional<GenerationStub> findValidGenerationPoint(GenerationContext context) {
		// The game also rejects a point whose biome the settings don't allow; this stub passes
		// every point through.
		return findGenerationPoint(context);
	}

	protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

	public abstract StructureType<?> type();

	/**
	 * This stub holds no fields, unlike the game's settings with biomes, step and terrain
	 * adaptation, so the codec reads and writes nothing.
	 */
	public record StructureSettings() {
		public static final MapCodec<StructureSettings> CODEC = MapCodec.unit(new StructureSettings());
	}

	public record GenerationContext(ChunkGenerator chunkGenerator, RandomState randomState, StructureTemplateManager structureTemplateManager, RandomSource random, ChunkPos chunkPos, LevelHeightAccessor heightAccessor) {
		public GenerationContext(ChunkGenerator chunkGenerator, RandomState randomState, StructureTemplateManager structureTemplateManager, long seed, ChunkPos chunkPos, LevelHeightAccessor heightAccessor) {
			this(chunkGenerator, randomState, structureTemplateManager, makeRandom(seed, chunkPos), chunkPos, heightAccessor);
		}

		private static RandomSource makeRandom(long seed, ChunkPos chunkPos) {
			RandomSource random = RandomSource.create(seed);
			long a = random.nextLong();
			long b = random.nextLong();
			random.setSeed((long) chunkPos.x() * a ^ (long) chunkPos.z() * b ^ seed);
			return random;
		}
	}

	public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
		public StructurePiecesBuilder getPiecesBuilder() {
			StructurePiecesBuilder builder = new StructurePiecesBuilder();
			generator.accept(builder);
			return builder;
		}
	}
}
