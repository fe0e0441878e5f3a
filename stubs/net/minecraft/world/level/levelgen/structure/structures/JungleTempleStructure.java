// Stand-in for Minecraft's JungleTempleStructure.
package net.minecraft.world.level.levelgen.structure.structures;

import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.*;

public class JungleTempleStructure extends Structure {
	public static final MapCodec<JungleTempleStructure> CODEC = simpleCodec(JungleTempleStructure::new);

	public JungleTempleStructure(StructureSettings settings) {
		super(settings);
	}

	@Override
	public Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
		ChunkPos chunkPos = context.chunkPos();
		int x = chunkPos.getMinBlockX();
		int z = chunkPos.getMinBlockZ();
		int lowest = Math.min(Math.min(height(context, x, z), height(context, x, z + 15)), Math.min(height(context, x + 12, z), height(context, x + 12, z + 15)));
		if (lowest < context.chunkGenerator().getSeaLevel()) {
			return Optional.empty();
		}
		int middleX = chunkPos.getMiddleBlockX();
		int middleZ = chunkPos.getMiddleBlockZ();
		// The builder adds no pieces here, where the game adds a jungle temple piece.
		return Optional.of(new GenerationStub(new BlockPos(middleX, height(context, middleX, middleZ), middleZ), builder -> {}));
	}

	private static int height(GenerationContext context, int x, int z) {
		return context.chunkGenerator().getFirstOccupiedHeight(x, z, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
	}

	@Override
	public StructureType<?> type() {
		return StructureType.JUNGLE_TEMPLE;
	}
}
