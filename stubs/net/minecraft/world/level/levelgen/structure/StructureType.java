// Stand-in for Minecraft's StructureType (not served here).
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.structure.structures.JungleTempleStructure;

public interface StructureType<S extends Structure> {
	StructureType<JungleTempleStructure> JUNGLE_TEMPLE = Registry.register(BuiltInRegistries.STRUCTURE_TYPE, "jungle_temple", () -> JungleTempleStructure.CODEC);

	MapCodec<S> codec();
}
