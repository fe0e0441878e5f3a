// Stand-in for Minecraft's StructurePieceType (not served here): placeholder until the worldgen stand-in is written.
package net.minecraft.world.level.levelgen.structure.pieces;

public interface StructurePieceType {
}
