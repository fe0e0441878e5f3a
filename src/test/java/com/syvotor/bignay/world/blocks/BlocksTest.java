/*
 * Tests the mod's blocks and items: which creative tab lists them, composting, copper fire
 * oxidizing what lies beneath it, the copper diode's signal and light, the iron button, wearing
 * and placing the carved pumpkin, the vertical slab's shape, and the client render layer. Each
 * test builds its setup at its own x position in the shared test level and asserts on block states
 * or inventories afterwards.
 */
package com.syvotor.bignay.world.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvotor.bignay.*;
import com.syvotor.bignay.registry.*;

import java.util.*;

import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class BlocksTest {
	private static List<Item> tab(ResourceKey<CreativeModeTab> key) {
		// Display items are only filled once the tabs have been rebuilt, as the first test does.
		return BuiltInRegistries.CREATIVE_MODE_TAB.getValue(key).getDisplayItems().stream().map(ItemStack::getItem).toList();
	}

	@Test
	void markedItemsAndBlocksFillTheirCreativeTabs() {
		// Rebuilds the tabs with the vanilla feature set, and false leaves out operator-only
		// items.
		CreativeModeTabs.tryRebuildTabContents(FeatureFlags.VANILLA_SET, false, TestHost.server().registryAccess());
		assertTrue(tab(CreativeModeTabs.BUILDING_BLOCKS).containsAll(List.of(BignayBlocks.COMPRESSED_STONE.get().asItem(), BignayBlocks.CUT_COPPER_VERTICAL_SLAB.get().asItem())));
		assertTrue(tab(CreativeModeTabs.NATURAL_BLOCKS).containsAll(List.of(BignayBlocks.ANGRY_CARVED_PALE_PUMPKIN.get().asItem(), BignayBlocks.ROSE.get().asItem())));
		assertTrue(tab(CreativeModeTabs.FUNCTIONAL_BLOCKS).containsAll(List.of(BignayBlocks.WOODCUTTER.get().asItem(), BignayItems.QUAD_ITEM_FRAME.get(), BignayItems.BLAZE_HEAD.get())));
		assertTrue(tab(CreativeModeTabs.REDSTONE_BLOCKS).contains(BignayBlocks.COPPER_DIODE.get().asItem()));
		assertTrue(tab(CreativeModeTabs.COMBAT).contains(BignayItems.TOTEM_OF_KEEPING_INVENTORY.get()));
		assertTrue(tab(CreativeModeTabs.INGREDIENTS).contains(BignayItems.SHINE_POTTERY_SHERD.get()));
		// Every registered item must be listed in exactly one tab, apart from copper_fire and
		// verdant_wall_hanging_sign, which must be in none. The item id is the failure message.
		BignayItems.ITEMS.getEntries().forEach(entry -> assertEquals(List.of("copper_fire", "verdant_wall_hanging_sign").contains(entry.getId()) ? 0 : 1,
				CreativeModeTabs.allTabs().stream().filter(tab -> tab.getDisplayItems().stream().anyMatch(stack -> stack.is(entry.get()))).count(), entry.getId()));
	}

	@Test
	void composterTakesTheModsCompostables() {
		assertEquals(0.3f, ComposterBlock.COMPOSTABLES.getFloat(BignayItems.GOLDEN_BERRIES.get()));
		assertEquals(0.85f, ComposterBlock.COMPOSTABLES.getFloat(BignayBlocks.VERDANT_WART_BLOCK.get().asItem()));
		BlockPos pos = new BlockPos(1000, 64, 0);
		TestHost.level().setBlock(pos, Blocks.COMPOSTER.defaultBlockState(), 3);
		ItemStack berries = new ItemStack(BignayItems.GOLDEN_BERRIES.get(), 2);
		// An empty composter always takes its first item, so even at a 0.3 chance one berry is
		// used and the level becomes 1.
		TestHost.use(pos, berries);
		assertEquals(1, berries.getCount());
		assertEquals(1, TestHost.level().getBlockState(pos).getValue(ComposterBlock.LEVEL));
		// Empties the main hand so the held item does not carry into later tests.
		TestHost.player().setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
	}

	@Test
	void copperFireOxidizesTheCopperBlockOrSlabBelow() {
		ServerLevel level = TestHost.level();
		GameRules.IntegerValue speed = level.getGameRules().getRule(GameRules.RULE_RANDOMTICKING);
		BlockPos block = new BlockPos(1010, 64, 0);
		BlockPos slab = new BlockPos(1012, 64, 0);
		// The slab is facing east and waterlogged, so the test can check that oxidizing keeps both
		// properties.
		BlockState slabState = BignayBlocks.CUT_COPPER_VERTICAL_SLAB.get().defaultBlockState()
				.setValue(VerticalSlabBlock.TYPE, VerticalSlabBlock.Type.EAST).setValue(VerticalSlabBlock.WATERLOGGED, true);
		// A huge random tick speed makes six ticks almost certainly enough to oxidize. The finally
		// block puts back 3, vanilla's default.
		speed.set(1_000_000, TestHost.server());
		try {
			level.setBlock(block, Blocks.COPPER_BLOCK.defaultBlockState(), 3);
			level.setBlock(slab, slabState, 3);
			level.setBlock(block.above(), BignayBlocks.COPPER_FIRE.get().defaultBlockState(), 3);
			level.setBlock(slab.above(), BignayBlocks.COPPER_FIRE.get().defaultBlockState(), 3);
			TestHost.tick(6);
		} finally {
			speed.set(3, TestHost.server());
		}
		assertEquals(Blocks.EXPOSED_COPPER, level.getBlockState(block).getBlock());
		BlockState oxidized = level.getBlockState(slab);
		assertEquals(BignayBlocks.EXPOSED_CUT_COPPER_VERTICAL_SLAB.get(), oxidized.getBlock());
		assertEquals(VerticalSlabBlock.Type.EAST, oxidized.getValue(VerticalSlabBlock.TYPE));
		assertTrue(oxidized.getValue(VerticalSlabBlock.WATERLOGGED));
		// The fire stays in place after oxidizing the block beneath it.
		assertTrue(level.getBlockState(block.above()).is(BignayBlocks.COPPER_FIRE.get()));
	}

	@Test
	void copperFireGoesOutOnANonBaseBlockAtTheNextShapeUpdate() {
		ServerLevel level = TestHost.level();
		BlockPos stone = new BlockPos(1020, 64, 0);
		level.setBlock(stone, Blocks.STONE.defaultBlockState(), 3);
		level.setBlock(stone.above(), BignayBlocks.COPPER_FIRE.get().defaultBlockState(), 3);
		// Placing stone next to the fire sends it a shape update, and on a stone base that update
		// must remove it.
		level.setBlock(stone.above().relative(Direction.EAST), Blocks.STONE.defaultBlockState(), 3);
		assertTrue(level.getBlockState(stone.above()).isAir());
	}

	@Test
	void copperDiodeFollowsTheStrongestNeighbourSignal() {
		ServerLevel level = TestHost.level();
		BlockPos pos = new BlockPos(1030, 64, 0);
		level.setBlock(pos.relative(Direction.WEST), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
		level.setBlock(pos, BignayBlocks.COPPER_DIODE.get().defaultBlockState(), 3);
		// A redstone block gives 15, and the diode's light level equals its power, so removing the
		// source drops both to 0.
		assertEquals(15, level.getBlockState(pos).getValue(BlockStateProperties.POWER));
		assertEquals(15, level.getBlockState(pos).getLightEmission());
		level.removeBlock(pos.relative(Direction.WEST), false);
		assertEquals(0, level.getBlockState(pos).getLightEmission());
	}

	@Test
	void ironButtonIsPlacedUnpoweredAndReleasesAfterItsTicks() {
		ServerLevel level = TestHost.level();
		BlockPos pos = new BlockPos(1040, 64, 0);
		level.setBlock(pos.below(), Blocks.STONE.defaultBlockState(), 3);
		// Using the button item on top of the stone places the button at pos, and it starts
		// unpowered.
		TestHost.use(pos.below(), new ItemStack(BignayBlocks.IRON_BUTTON.get().asItem()));
		assertFalse(level.getBlockState(pos).getValue(ButtonBlock.POWERED));
		TestHost.use(pos, ItemStack.EMPTY);
		assertTrue(level.getBlockState(pos).getValue(ButtonBlock.POWERED));
		// After 20 ticks a pressed iron button must have released.
		TestHost.tick(20);
		assertFalse(level.getBlockState(pos).getValue(ButtonBlock.POWERED));
	}

	@Test
	void carvedPumpkinGoesOnTheHeadByShiftClickAndIsPlacedByUse() {
		ServerPlayer player = TestHost.player();
		Item pumpkin = BignayBlocks.CARVED_PALE_PUMPKIN.get().asItem();
		player.getInventory().setItem(9, new ItemStack(pumpkin));
		player.inventoryMenu.clicked(4, 0, ClickType.QUICK_MOVE, player);
		assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).is(pumpkin));
		BlockPos pos = new BlockPos(1050, 64, 0);
		TestHost.level().setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
		TestHost.use(pos, new ItemStack(pumpkin));
		assertTrue(TestHost.level().getBlockState(pos.above()).is(BignayBlocks.CARVED_PALE_PUMPKIN.get()));
		player.getInventory().clearContent();
	}

	@Test
	void verticalSlabCoversTheHalfOfItsSide() {
		BlockPos pos = new BlockPos(1060, 64, 0);
		TestHost.level().setBlock(pos, Blocks.STONE.defaultBlockState(), 3);
		// A yaw of 180 places a slab that covers z 0 to 0.5 across the full width in x.
		TestHost.player().setYRot(180);
		TestHost.use(pos, new ItemStack(BignayBlocks.CUT_COPPER_VERTICAL_SLAB.get().asItem()));
		AABB box = TestHost.level().getBlockState(pos.above()).getShape(TestHost.level(), pos.above()).bounds();
		assertEquals(List.of(0.0, 1.0, 0.0, 0.5), List.of(box.minX, box.maxX, box.minZ, box.maxZ));
	}

	@Test
	void clientSetupPutsEveryModBlockOnTheCutoutLayer() {
		// Called only so that client setup, which assigns the render layers, has run.
		TestHost.minecraft();
		BignayBlocks.BLOCKS.getEntries().forEach(entry ->
				assertEquals(RenderType.cutout(), ItemBlockRenderTypes.getChunkRenderType(entry.get().defaultBlockState())));
	}
}
