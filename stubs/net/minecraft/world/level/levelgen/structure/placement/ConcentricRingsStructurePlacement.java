// Stand-in for Minecraft's ConcentricRingsStructurePlacement (not served here): unused by data here.
package net.minecraft.world.level.levelgen.structure.placement;

public class ConcentricRingsStructurePlacement extends StructurePlacement {
}
