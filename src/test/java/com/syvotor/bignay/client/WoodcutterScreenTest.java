/*
 * Checks the woodcutter screen: a recipe is picked by clicking its button. After a craft, the
 * recall buttons refill the input from the inventory and select the last crafted recipe again, not
 * the one picked now. clickRecipe turns a result index into screen coordinates and is shared with
 * the stonecutter test.
 */
package com.syvotor.bignay.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syvotor.bignay.*;
import com.syvotor.bignay.client.menu.*;
import com.syvotor.bignay.registry.*;

import java.util.*;

import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.*;

class WoodcutterScreenTest {
	private static final BlockPos WOODCUTTER = new BlockPos(2010, 64, 0);
	private final Inventory inventory = TestHost.player().getInventory();

	@AfterEach
	void close() {
		ClientActions.close();
	}

	static void clickRecipe(AbstractContainerScreen<?> screen, int index) {
		// Buttons form four columns 16 pixels wide and rows 18 pixels high, starting at (52, 14),
		// and the +8 and +9 aim at a button's middle. Index 5 is column 1, row 1: x = left + 76, y
		// = top + 41.
		screen.mouseClicked(screen.getGuiLeft() + 52 + index % 4 * 16 + 8, screen.getGuiTop() + 14 + index / 4 * 18 + 9, 0);
		TestHost.tick(1);
	}

	@Test
	void resultsAreChosenByClickAndRecallButtonsRefillTheLastSource() {
		inventory.setItem(9, new ItemStack(Items.OAK_PLANKS, 3));
		inventory.setItem(10, new ItemStack(Items.OAK_PLANKS, 64));
		WoodcutterScreen screen = ClientActions.open(WOODCUTTER, BignayBlocks.WOODCUTTER.get(), WoodcutterScreen.class);
		WoodcutterMenu menu = screen.getMenu();
		// Picks up the 3 planks in menu slot 2 and drops them into input slot 0.
		ClientActions.clickSlot(screen, 2);
		ClientActions.clickSlot(screen, 0);
		// Finds result positions by item, so the test does not rely on recipe order.
		List<Item> results = menu.getDisplayResults().stream().map(ItemStack::getItem).toList();
		int slab = results.indexOf(Items.OAK_SLAB);
		int fence = results.indexOf(Items.OAK_FENCE);

		clickRecipe(screen, slab);
		assertEquals(new ItemStack(Items.OAK_SLAB, 2).toString(), menu.getSlot(1).getItem().toString());
		ClientActions.clickSlot(screen, 1);
		// The 2 slabs are taken and put down in menu slot 13, which the final assertion reads as
		// inventory slot 20; one plank was used, leaving 2 in the input.
		ClientActions.clickSlot(screen, 13);
		clickRecipe(screen, fence);
		assertEquals(fence, menu.getSelectedRecipeIndex());

		ClientActions.press(screen, "container.bignay.recall_one");
		assertEquals(new ItemStack(Items.OAK_PLANKS, 3).toString(), menu.getSlot(0).getItem().toString());
		assertEquals(slab, menu.getSelectedRecipeIndex());
		// Recall one brings the input back to 3 planks by taking 1 from slot 10, and moves the
		// selection from fence back to slab.
		assertEquals(63, inventory.getItem(10).getCount());

		clickRecipe(screen, fence);
		ClientActions.press(screen, "container.bignay.recall_all");
		assertEquals(new ItemStack(Items.OAK_PLANKS, 64).toString(), menu.getSlot(0).getItem().toString());
		assertEquals(slab, menu.getSelectedRecipeIndex());
		// The 3 planks in the input and the 63 in slot 10 make 66; recall all leaves 64 in the
		// input and 2 in slot 10, with slab selected again.
		assertEquals(2, inventory.getItem(10).getCount());
		assertEquals(new ItemStack(Items.OAK_SLAB, 2).toString(), inventory.getItem(20).toString());
	}
}
