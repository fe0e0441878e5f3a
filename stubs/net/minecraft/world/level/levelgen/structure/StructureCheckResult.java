// Stand-in for Minecraft's StructureCheckResult (not served here): whether a start is present.
package net.minecraft.world.level.levelgen.structure;

public enum StructureCheckResult {
    START_PRESENT,
    START_NOT_PRESENT
}
