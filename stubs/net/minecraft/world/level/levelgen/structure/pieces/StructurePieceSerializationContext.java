// Stand-in for Minecraft's StructurePieceSerializationContext.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.server.level.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

/**
 * Holds only the template manager, unlike Minecraft's.
 */
public record StructurePieceSerializationContext(StructureTemplateManager structureTemplateManager) {
	public static StructurePieceSerializationContext fromLevel(ServerLevel level) {
		return new StructurePieceSerializationContext(level.getStructureManager());
	}
}
