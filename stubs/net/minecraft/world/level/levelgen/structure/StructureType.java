// Stand-in for Minecraft's StructureType (not served here): placeholder until the worldgen stand-in is written.
package net.minecraft.world.level.levelgen.structure;

public interface StructureType<S extends Structure> {
}
