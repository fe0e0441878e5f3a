// Stand-in for Minecraft's StructureType.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.levelgen.structure.structures.*;

public interface StructureType<S extends Structure> {
	StructureType<JungleTempleStructure> JUNGLE_TEMPLE = Registry.register(BuiltInRegistries.STRUCTURE_TYPE, "jungle_temple", () -> JungleTempleStructure.CODEC);

	MapCodec<S> codec();
}
