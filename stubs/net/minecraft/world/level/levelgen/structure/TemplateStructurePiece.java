// Stand-in for Minecraft's TemplateStructurePiece.
package net.minecraft.world.level.levelgen.structure;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;

public abstract class TemplateStructurePiece extends StructurePiece {
	protected final String templateName;
	protected StructureTemplate template;
	protected StructurePlaceSettings placeSettings;
	protected BlockPos templatePosition;

	public TemplateStructurePiece(StructurePieceType type, int genDepth, StructureTemplateManager structureTemplateManager, ResourceLocation location, String templateName, StructurePlaceSettings placeSettings, BlockPos templatePosition) {
		super(type, genDepth, structureTemplateManager.getOrCreate(location).getBoundingBox(placeSettings, templatePosition));
		this.templateName = templateName;
		this.templatePosition = templatePosition;
		this.template = structureTemplateManager.getOrCreate(location);
		this.placeSettings = placeSettings;
	}

	public TemplateStructurePiece(StructurePieceType type, CompoundTag tag, StructureTemplateManager structureTemplateManager, Function<ResourceLocation, StructurePlaceSettings> placeSettingsFactory) {
		super(type, tag);
		this.templateName = tag.getString("Template");
		this.templatePosition = new BlockPos(tag.getInt("TPX"), tag.getInt("TPY"), tag.getInt("TPZ"));
		ResourceLocation location = ResourceLocation.parse(templateName);
		this.template = structureTemplateManager.getOrCreate(location);
		this.placeSettings = placeSettingsFactory.apply(location);
		this.boundingBox = template.getBoundingBox(placeSettings, templatePosition);
	}

	@Override
	protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) {
		tag.putInt("TPX", templatePosition.getX());
		tag.putInt("TPY", templatePosition.getY());
		tag.putInt("TPZ", templatePosition.getZ());
		tag.putString("Template", templateName);
	}

	protected abstract void handleDataMarker(String name, BlockPos pos, ServerLevelAccessor level, RandomSource random, BoundingBox box);

	@Override
	public void postProcess(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator, RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos pos) {
		// The game also clips placement to box through the place settings; this stub ignores box.
		boundingBox = template.getBoundingBox(placeSettings, templatePosition);
		// This stub drops the result and never calls handleDataMarker, which the game calls for
		// each data structure block it places.
		template.placeInWorld(level, templatePosition, pos, placeSettings, random, 2);
	}
}
