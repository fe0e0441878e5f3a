// Stand-in for Minecraft's StructureCheckResult (not served here).
package net.minecraft.world.level.levelgen.structure;

public enum StructureCheckResult {
	START_PRESENT,
	START_NOT_PRESENT
}
