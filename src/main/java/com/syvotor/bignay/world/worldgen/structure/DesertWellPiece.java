/*
 * Places the desert well template as a single piece with fixed orientation, then, once the
 * template is in a chunk, turns a random share of its sand into suspicious sand that carries a
 * loot table. Rotation and mirror are written to the saved tag as enum ordinals under "Rot" and
 * "Mirror" and read back by the tag constructor, so a reloaded piece is placed the same way as
 * when it was first created.
 */
package com.syvotor.bignay.world.worldgen.structure;

import com.syvotor.bignay.registry.BignayStructurePieces;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.loot.LootTable;

public class DesertWellPiece extends TemplateStructurePiece {

	private static final ResourceLocation TEMPLATE = ResourceLocation.tryBuild("bignay", "desert_well");
	private static final float CHANCE = 0.3f;
	/**
	 * A path with no namespace resolves to the "minecraft" namespace, so this key points at
	 * archaeology/desert_well there, while the other pieces build their keys under "bignay".
	 */
	private static final ResourceKey<LootTable> LOOT = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.tryParse("archaeology/desert_well"));

	public DesertWellPiece(StructureTemplateManager structureTemplateManager, BlockPos position) {
		// Genesis depth 0 with NONE rotation and mirror gives every new well the template's own
		// orientation, and the template id string doubles as the stored template name.
		super(BignayStructurePieces.DESERT_WELL, 0, structureTemplateManager, TEMPLATE, TEMPLATE.toString(), new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE), position);
	}

	public DesertWellPiece(StructureTemplateManager structureTemplateManager, CompoundTag compoundTag) {
		// The base constructor reads the template id and position from the tag and asks this
		// factory for settings, but the factory gets only the id, so it returns defaults and the
		// next two lines restore the orientation.
		super(BignayStructurePieces.DESERT_WELL, compoundTag, structureTemplateManager, rl -> {
			return new StructurePlaceSettings();
		});
		// Ordinals must match what addAdditionalSaveData wrote; a missing key reads as 0, which is
		// NONE, and an index past the enum's length throws.
		this.placeSettings.setRotation(Rotation.values()[compoundTag.getInt("Rot")]);
		this.placeSettings.setMirror(Mirror.values()[compoundTag.getInt("Mirror")]);
	}

	@Override
	protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag compoundTag) {
		super.addAdditionalSaveData(context, compoundTag);
		// Saved as ordinals, so reordering the Rotation or Mirror enums would change how saved
		// pieces load.
		compoundTag.putInt("Rot", this.placeSettings.getRotation().ordinal());
		compoundTag.putInt("Mirror", this.placeSettings.getMirror().ordinal());
	}

	/**
	 * Data markers in the template add no blocks or effects here.
	 */
	@Override
	protected void handleDataMarker(String pName, BlockPos pPos, ServerLevelAccessor pLevel, RandomSource pRandom, BoundingBox pBox) {

	}

	@Override
	public void postProcess(WorldGenLevel pLevel, StructureManager pStructureManager, ChunkGenerator pChunkGenerator, RandomSource pRandom, BoundingBox pBox, ChunkPos pChunkPos, BlockPos pPos) {
		super.postProcess(pLevel, pStructureManager, pChunkGenerator, pRandom, pBox, pChunkPos, pPos);

		// This runs after the template is placed, so the sand is already in the world to be
		// replaced; filterBlocks returns the template's sand positions already rotated, mirrored
		// and shifted by templatePosition into world coordinates.
		this.template.filterBlocks(this.templatePosition, this.placeSettings, Blocks.SAND).forEach(structureBlockInfo -> {
			// postProcess runs once for each chunk the piece overlaps, with pBox limited to that
			// chunk, so other positions wait for their own chunk's call. Because the box test
			// comes first, random numbers are drawn only for sand inside the box. Each block has a
			// 30% chance, so 20 sand blocks inside the box give about 6 suspicious ones.
			if (pBox.isInside(structureBlockInfo.pos()) && pRandom.nextFloat() < CHANCE) {
				BlockPos structurePos = structureBlockInfo.pos();
				// Flag 2 sends the change to clients without updating neighbours.
				pLevel.setBlock(structurePos, Blocks.SUSPICIOUS_SAND.defaultBlockState(), 2);
				if (pLevel.getBlockEntity(structurePos) instanceof BrushableBlockEntity brushableBlockEntity) {
					// World seed plus packed position gives the same loot seed for the same world
					// and spot; the long sum wraps on overflow.
					brushableBlockEntity.setLootTable(LOOT, pLevel.getSeed() + structurePos.asLong());
				}
			}
		});
	}

}
