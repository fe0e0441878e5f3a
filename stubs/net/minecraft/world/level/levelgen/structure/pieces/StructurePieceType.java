// Stand-in for Minecraft's StructurePieceType.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.nbt.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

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
