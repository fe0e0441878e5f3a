/*
 * Places the jungle pyramid template with a rotation and mirror chosen by the caller, then ages
 * it: cobblestone and cobblestone stairs randomly become mossy variants, and gravel randomly
 * becomes suspicious gravel with a loot table. The three passes run in a fixed order on one random
 * source after the template is placed, so for a given seed the chosen blocks depend on that order.
 * Rotation and mirror are saved as ordinals under "Rot" and "Mirror" and restored by the tag
 * constructor.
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
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.entity.BrushableBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.TemplateStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.loot.LootTable;

public class JunglePyramidPiece extends TemplateStructurePiece {

	private static final ResourceLocation TEMPLATE = ResourceLocation.tryBuild("bignay", "jungle_pyramid");
	/**
	 * Applies separately to every in-box cobblestone block and every in-box cobblestone stair.
	 */
	private static final float MOSS_CHANCE = 0.6f;
	private static final float SUSPICIOUS_CHANCE = 0.3f;
	private static final ResourceKey<LootTable> LOOT = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.tryBuild("bignay", "archaeology/jungle_temple"));

	public JunglePyramidPiece(StructureTemplateManager structureTemplateManager, BlockPos position, Rotation rotation, Mirror mirror) {
		// Unlike the wells, the orientation comes from the caller, so the structure can pick it
		// once and use the same values for its footprint.
		super(BignayStructurePieces.JUNGLE_PYRAMID, 0, structureTemplateManager, TEMPLATE, TEMPLATE.toString(), new StructurePlaceSettings().setRotation(rotation).setMirror(mirror), position);
	}

	public JunglePyramidPiece(StructureTemplateManager structureTemplateManager, CompoundTag compoundTag) {
		// The factory sees only the template id, so it yields default settings, and the saved
		// orientation is put back on the next two lines.
		super(BignayStructurePieces.JUNGLE_PYRAMID, compoundTag, structureTemplateManager, rl -> {
			return new StructurePlaceSettings();
		});
		// A missing key reads as 0, which is NONE; an ordinal beyond the enum length throws.
		this.placeSettings.setRotation(Rotation.values()[compoundTag.getInt("Rot")]);
		this.placeSettings.setMirror(Mirror.values()[compoundTag.getInt("Mirror")]);
	}

	@Override
	protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag compoundTag) {
		super.addAdditionalSaveData(context, compoundTag);
		// These ordinals must stay in step with the reads in the tag constructor.
		compoundTag.putInt("Rot", this.placeSettings.getRotation().ordinal());
		compoundTag.putInt("Mirror", this.placeSettings.getMirror().ordinal());
	}

	/**
	 * Template data markers are ignored.
	 */
	@Override
	protected void handleDataMarker(String pName, BlockPos pPos, ServerLevelAccessor pLevel, RandomSource pRandom, BoundingBox pBox) {

	}

	@Override
	public void postProcess(WorldGenLevel pLevel, StructureManager pStructureManager, ChunkGenerator pChunkGenerator, RandomSource pRandom, BoundingBox pBox, ChunkPos pChunkPos, BlockPos pPos) {
		super.postProcess(pLevel, pStructureManager, pChunkGenerator, pRandom, pBox, pChunkPos, pPos);

		// Positions come back already transformed into world space, and the box test limits writes
		// to the chunk being processed in this call.
		this.template.filterBlocks(this.templatePosition, this.placeSettings, Blocks.COBBLESTONE).forEach(structureBlockInfo -> {
			if (pBox.isInside(structureBlockInfo.pos()) && pRandom.nextFloat() < MOSS_CHANCE) {
				pLevel.setBlock(structureBlockInfo.pos(), Blocks.MOSSY_COBBLESTONE.defaultBlockState(), 2);
			}
		});

		// A second pass over the template's stairs, separate from plain cobblestone, so each kind
		// keeps its own block type.
		this.template.filterBlocks(this.templatePosition, this.placeSettings, Blocks.COBBLESTONE_STAIRS).forEach(structureBlockInfo -> {
			if (pBox.isInside(structureBlockInfo.pos()) && pRandom.nextFloat() < MOSS_CHANCE) {
				// The state is read from the world rather than the template because the placed
				// stair already has the rotation and mirror applied to its facing and shape.
				BlockState stairState = pLevel.getBlockState(structureBlockInfo.pos());
				// Copying FACING, HALF, SHAPE and WATERLOGGED keeps the stair's orientation,
				// corner shape and water, where a plain default state would reset them.
				pLevel.setBlock(structureBlockInfo.pos(), Blocks.MOSSY_COBBLESTONE_STAIRS.defaultBlockState().setValue(StairBlock.FACING, stairState.getValue(StairBlock.FACING)).setValue(StairBlock.HALF, stairState.getValue(StairBlock.HALF)).setValue(StairBlock.SHAPE, stairState.getValue(StairBlock.SHAPE)).setValue(StairBlock.WATERLOGGED, stairState.getValue(StairBlock.WATERLOGGED)), 2);
			}
		});

		// Runs last, so for a given seed its draws follow all the moss draws; a 30% chance means
		// 10 in-box gravel blocks give about 3 suspicious ones.
		this.template.filterBlocks(this.templatePosition, this.placeSettings, Blocks.GRAVEL).forEach(structureBlockInfo -> {
			if (pBox.isInside(structureBlockInfo.pos()) && pRandom.nextFloat() < SUSPICIOUS_CHANCE) {
				BlockPos structurePos = structureBlockInfo.pos();
				pLevel.setBlock(structurePos, Blocks.SUSPICIOUS_GRAVEL.defaultBlockState(), 2);
				if (pLevel.getBlockEntity(structurePos) instanceof BrushableBlockEntity brushableBlockEntity) {
					// The loot seed depends only on the world seed and the block position, so it
					// repeats for the same world.
					brushableBlockEntity.setLootTable(LOOT, pLevel.getSeed() + structurePos.asLong());
				}
			}
		});
	}
}
