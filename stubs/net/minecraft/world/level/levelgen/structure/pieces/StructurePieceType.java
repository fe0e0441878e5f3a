// Stand-in for Minecraft's StructurePieceType (not served here).
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public interface StructurePieceType {
	StructurePiece load(StructurePieceSerializationContext context, CompoundTag tag);

	interface StructureTemplateType extends StructurePieceType {
		StructurePiece load(StructureTemplateManager structureTemplateManager, CompoundTag tag);

		@Override
		default StructurePiece load(StructurePieceSerializationContext context, CompoundTag tag) {
			return load(context.structureTemplateManager(), tag);
		}
	}
}
