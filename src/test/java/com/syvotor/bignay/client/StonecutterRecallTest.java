/*
 * Drives a stonecutter through the client to check its two recall buttons. After crafting empties
 * the input, recall one puts back one of the last source item and recall all a whole stack, and
 * each selects recipe 0 again. Stone sits in storage slots 9 to 11 as 2, 64 and 5, so the
 * assertions can tell which stack was drawn from.
 */
package com.syvotor.bignay.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.platform.*;
import com.syvotor.bignay.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

import org.junit.jupiter.api.*;

class StonecutterRecallTest {
	private static final BlockPos STONECUTTER = new BlockPos(2020, 64, 0);
	private final Inventory inventory = TestHost.player().getInventory();

	@AfterEach
	void close() {
		ClientActions.close();
	}

	@Test
	void recallButtonsRefillTheInputWithTheLastSourceAndSelectItsResult() {
		inventory.setItem(9, new ItemStack(Items.STONE, 2));
		inventory.setItem(10, new ItemStack(Items.STONE, 64));
		inventory.setItem(11, new ItemStack(Items.STONE, 5));
		StonecutterScreen screen = ClientActions.open(STONECUTTER, Blocks.STONECUTTER, StonecutterScreen.class);
		StonecutterMenu menu = screen.getMenu();
		KeyboardHandler keyboard = TestHost.minecraft().keyboardHandler;
		// Holding left shift around the click makes it a quick move of the 2 stone in menu slot 2
		// into the input; action 1 presses the key and 0 releases it.
		keyboard.keyPress(0L, InputConstants.KEY_LSHIFT, 0, 1, 0);
		ClientActions.clickSlot(screen, 2);
		keyboard.keyPress(0L, InputConstants.KEY_LSHIFT, 0, 0, 0);
		assertEquals(new ItemStack(Items.STONE, 2).toString(), menu.getSlot(0).getItem().toString());
		// Picks the first recipe button, reusing the woodcutter test's grid helper.
		WoodcutterScreenTest.clickRecipe(screen, 0);
		ClientActions.clickSlot(screen, 1);
		// Two clicks on the result pick up one brick each, using both stone; the click on slot 13
		// then drops the 2 bricks into inventory slot 20.
		ClientActions.clickSlot(screen, 1);
		ClientActions.clickSlot(screen, 13);
		assertEquals(new ItemStack(Items.STONE_BRICKS, 2).toString(), inventory.getItem(20).toString());
		assertTrue(menu.getSlot(0).getItem().isEmpty());

		ClientActions.press(screen, "container.bignay.recall_one");
		// One stone goes back into the input, recipe 0 is selected again, and the result shows one
		// brick.
		assertEquals(new ItemStack(Items.STONE, 1).toString(), menu.getSlot(0).getItem().toString());
		assertEquals(0, menu.getSelectedRecipeIndex());
		assertEquals(new ItemStack(Items.STONE_BRICKS, 1).toString(), menu.getSlot(1).getItem().toString());

		ClientActions.press(screen, "container.bignay.recall_all");
		// The whole 64 stack from slot 10 fills the input, while slot 11 keeps its 5.
		assertEquals(new ItemStack(Items.STONE, 64).toString(), menu.getSlot(0).getItem().toString());
		assertTrue(inventory.getItem(10).isEmpty());
		assertEquals(5, inventory.getItem(11).getCount());
		assertEquals(0, menu.getSelectedRecipeIndex());
		ClientActions.clickSlot(screen, 0);
		// Taking the input out leaves the result slot empty.
		assertTrue(TestHost.player().containerMenu.getSlot(1).getItem().isEmpty());
	}
}
