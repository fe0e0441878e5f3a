// Stand-in for Minecraft's StructureSet (not served here): placeholder until the worldgen stand-in is written.
package net.minecraft.world.level.levelgen.structure;

public class StructureSet {
}
