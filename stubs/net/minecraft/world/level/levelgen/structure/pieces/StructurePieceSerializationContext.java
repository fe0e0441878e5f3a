// Stand-in for Minecraft's StructurePieceSerializationContext (not served here).
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public record StructurePieceSerializationContext(StructureTemplateManager structureTemplateManager) {
	public static StructurePieceSerializationContext fromLevel(ServerLevel level) {
		return new StructurePieceSerializationContext(level.getStructureManager());
	}
}
