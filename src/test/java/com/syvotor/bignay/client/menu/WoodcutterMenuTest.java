/*
 * Tests the woodcutter block and its menu by placing the block as the player would, checking its
 * facing after rotation and mirroring, and then driving the menu through client-side clicks and
 * button presses. The test follows the input stack from plain clicks and shift-clicks into the
 * results, through an overflow that drops an item into the world, to the input being handed back
 * when the menu closes. Each test leaves an open container behind, and the after-each hook clears
 * it before the next test.
 */
package com.syvotor.bignay.client.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.syvotor.bignay.*;
import com.syvotor.bignay.registry.*;
import com.syvotor.bignay.world.blocks.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class WoodcutterMenuTest {
	/**
	 * Every woodcutter in these tests sits on the block above this floor, at an x that the other
	 * tests in this suite do not use.
	 */
	private static final BlockPos FLOOR = new BlockPos(1100, 64, 0);

	/**
	 * Closing the container comes before the clear, so any item that closing hands back from the
	 * input slot is cleared with the rest of the inventory.
	 */
	@AfterEach
	void clearInventory() {
		TestHost.player().closeContainer();
		TestHost.player().getInventory().clearContent();
	}

	/**
	 * Returns the placed state, or whatever ends up at FLOOR.above() if placement fails; the
	 * caller's yaw decides the facing.
	 */
	private static BlockState place(float yRot) {
		ServerPlayer player = TestHost.player();
		ServerLevel level = TestHost.level();
		level.setBlock(FLOOR, Blocks.STONE.defaultBlockState(), 3);
		// Clears the target spot so that leftovers from an earlier test cannot block placement.
		level.removeBlock(FLOOR.above(), false);
		player.setYRot(yRot);
		ItemStack stack = new ItemStack(BignayBlocks.WOODCUTTER.get().asItem());
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		// A hit on the top face of FLOOR places the block one above it, which is the position read
		// back on the next line.
		stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(FLOOR.getCenter(), Direction.UP, FLOOR, false)));
		return level.getBlockState(FLOOR.above());
	}

	@Test
	void placedFacingThePlayerAndTurnedByRotateAndMirror() {
		// A yaw of 180 gives a SOUTH facing. Rotating SOUTH clockwise by 90 gives WEST, and
		// LEFT_RIGHT swaps north and south, which gives NORTH.
		BlockState state = place(180);
		assertEquals(Direction.SOUTH, state.getValue(WoodcutterBlock.FACING));
		assertEquals(Direction.WEST, state.rotate(Rotation.CLOCKWISE_90).getValue(WoodcutterBlock.FACING));
		assertEquals(Direction.NORTH, state.mirror(Mirror.LEFT_RIGHT).getValue(WoodcutterBlock.FACING));
		// Checks that the collision shape follows the facing, since a rotated block must not keep
		// the same bounds.
		assertNotEquals(state.getShape(TestHost.level(), FLOOR.above()).bounds().minX,
				state.rotate(Rotation.CLOCKWISE_90).getShape(TestHost.level(), FLOOR.above()).bounds().minX);
	}

	@Test
	void cuttingLogsAndPlanksThroughTheMenu() {
		place(0);
		ServerPlayer player = TestHost.player();
		Minecraft minecraft = TestHost.minecraft();
		// An empty-hand use opens the menu, and the server-side menu is then read from the player.
		TestHost.use(FLOOR.above(), ItemStack.EMPTY);
		WoodcutterMenu menu = assertInstanceOf(WoodcutterMenu.class, player.containerMenu);

		// The test relies on menu slot 2 showing inventory slot 9, so the shift-click moves the
		// three planks into input slot 0.
		player.getInventory().setItem(9, new ItemStack(Items.OAK_PLANKS, 3));
		minecraft.gameMode.handleInventoryMouseClick(menu.containerId, 2, 0, ClickType.QUICK_MOVE, minecraft.player);
		// One tick lets the client-side menu catch up before its visible recipe count is checked.
		TestHost.tick(1);
		List<ItemStack> results = menu.getDisplayResults();
		assertEquals(List.of(Items.OAK_FENCE, Items.OAK_SLAB, Items.OAK_STAIRS), results.stream().map(ItemStack::getItem).toList());
		WoodcutterMenu clientMenu = assertInstanceOf(WoodcutterMenu.class, minecraft.player.containerMenu);
		assertEquals(3, clientMenu.getNumberOfVisibleRecipes());

		// Button id 1 picks the second listed result, oak slab, which yields two slabs per plank.
		minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 1);
		assertEquals("2 minecraft:oak_slab", menu.getSlot(1).getItem().toString());
		// Taking the result with a plain click puts the slabs on the cursor and uses up one plank,
		// so 3 drops to 2.
		minecraft.gameMode.handleInventoryMouseClick(menu.containerId, 1, 0, ClickType.PICKUP, minecraft.player);
		assertEquals(Items.OAK_SLAB, menu.getCarried().getItem());
		assertEquals(2, menu.getSlot(0).getItem().getCount());

		// A shift-click crafts until the input runs out: 2 planks times 2 slabs gives the 4 slabs
		// counted in the inventory.
		minecraft.gameMode.handleInventoryMouseClick(menu.containerId, 1, 0, ClickType.QUICK_MOVE, minecraft.player);
		assertEquals(0, menu.getSlot(0).getItem().getCount());
		assertEquals(4, player.getInventory().items.stream().filter(s -> s.is(Items.OAK_SLAB)).mapToInt(ItemStack::getCount).sum());

		// With every slot full of stone and slot 0 holding 63 slabs, only one of the two crafted
		// slabs fits, and the other must drop as a single item entity.
		Collections.fill(player.getInventory().items, new ItemStack(Items.STONE, 64));
		player.getInventory().setItem(0, new ItemStack(Items.OAK_SLAB, 63));
		menu.getSlot(0).set(new ItemStack(Items.OAK_PLANKS));
		minecraft.gameMode.handleInventoryButtonClick(menu.containerId, 1);
		minecraft.gameMode.handleInventoryMouseClick(menu.containerId, 1, 0, ClickType.QUICK_MOVE, minecraft.player);
		assertEquals(1, TestHost.level().getAllEntities().stream().filter(e -> e instanceof ItemEntity drop && drop.getItem().is(Items.OAK_SLAB)).count());
		player.getInventory().clearContent();

		// Changing the input to a log updates the result slot on its own, with no further button
		// press.
		menu.getSlot(0).set(new ItemStack(Items.OAK_LOG));
		assertEquals(new ItemStack(Items.OAK_PLANKS, 4).toString(), menu.getSlot(1).getItem().toString());
		// Closing the menu hands the log in the input slot back to the player.
		player.closeContainer();
		assertEquals(1, player.getInventory().items.stream().filter(s -> s.is(Items.OAK_LOG)).mapToInt(ItemStack::getCount).sum());
	}
}
