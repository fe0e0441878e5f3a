// Stand-in for Minecraft's StructureCheckResult.
package net.minecraft.world.level.levelgen.structure;

/**
 * Lacks Minecraft's CHUNK_LOAD_NEEDED value.
 */
public enum StructureCheckResult {
	START_PRESENT,
	START_NOT_PRESENT
}
