// Stand-in for Minecraft's ConcentricRingsStructurePlacement (not served here).
package net.minecraft.world.level.levelgen.structure.placement;

public class ConcentricRingsStructurePlacement extends StructurePlacement {
}
