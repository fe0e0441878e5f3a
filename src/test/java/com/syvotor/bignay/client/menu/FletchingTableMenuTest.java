/*
 * Checks that a fletching table opens the mod's menu and crafts through it, and that turning the
 * fletchingTableScreen option off opens no such menu. open places a table and uses it with an
 * empty hand on the server, returning the menu or null. take clicks result slot 5 through the
 * client and clears the cursor. reset turns the option back on, closes the menu and clears the
 * inventory.
 */
package com.syvotor.bignay.client.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvotor.bignay.*;
import com.syvotor.bignay.config.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.block.*;

import org.junit.jupiter.api.*;

class FletchingTableMenuTest {
	private static final BlockPos TABLE = new BlockPos(1200, 64, 0);

	@AfterEach
	void reset() {
		BignayConfig.tweaks.fletchingTableScreen.set(true);
		TestHost.player().closeContainer();
		TestHost.player().getInventory().clearContent();
	}

	private static FletchingTableMenu open() {
		TestHost.level().setBlock(TABLE, Blocks.FLETCHING_TABLE.defaultBlockState(), 3);
		TestHost.use(TABLE, ItemStack.EMPTY);
		// Returns null whenever the player's open menu is not a FletchingTableMenu.
		return TestHost.player().containerMenu instanceof FletchingTableMenu menu ? menu : null;
	}

	private static ItemStack take(FletchingTableMenu menu) {
		Minecraft minecraft = TestHost.minecraft();
		// A PICKUP click on slot 5 moves the result onto the cursor and uses up the inputs.
		minecraft.gameMode.handleInventoryMouseClick(menu.containerId, 5, 0, ClickType.PICKUP, minecraft.player);
		ItemStack carried = menu.getCarried();
		// Clearing the cursor keeps the taken items from returning to the inventory when the menu
		// closes.
		menu.setCarried(ItemStack.EMPTY);
		return carried;
	}

	@Test
	void eachRecipeTypeThroughTheMenu() {
		FletchingTableMenu menu = assertInstanceOf(FletchingTableMenu.class, open());
		menu.getSlot(0).set(new ItemStack(Items.FLINT, 2));
		menu.getSlot(1).set(new ItemStack(Items.STICK));
		menu.getSlot(2).set(new ItemStack(Items.FEATHER));
		// Two flint, a stick and a feather make 4 arrows; one flint and the only stick are used,
		// so no second result appears.
		assertEquals("4 minecraft:arrow", take(menu).toString());
		assertEquals(1, menu.getSlot(0).getItem().getCount());
		assertTrue(menu.getSlot(1).getItem().isEmpty());
		assertTrue(menu.getSlot(5).getItem().isEmpty());

		menu.getSlot(3).set(new ItemStack(Items.ARROW, 3));
		menu.getSlot(4).set(new ItemStack(Items.GLOWSTONE_DUST, 2));
		// 3 arrows and 2 glowstone give 3 spectral arrows, using every arrow and one glowstone.
		assertEquals("3 minecraft:spectral_arrow", take(menu).toString());
		assertTrue(menu.getSlot(3).getItem().isEmpty());
		assertEquals(1, menu.getSlot(4).getItem().getCount());

		ItemStack potion = new ItemStack(Items.SPLASH_POTION);
		potion.set(DataComponents.POTION_CONTENTS, new PotionContents(Potions.POISON));
		menu.getSlot(3).set(new ItemStack(Items.ARROW));
		menu.getSlot(4).set(potion);
		ItemStack tipped = take(menu);
		assertEquals(Items.TIPPED_ARROW, tipped.getItem());
		// The tipped arrow must carry the same potion contents as the splash potion used.
		assertEquals(new PotionContents(Potions.POISON), tipped.get(DataComponents.POTION_CONTENTS));

		menu.getSlot(3).set(new ItemStack(Items.ARROW));
		menu.getSlot(4).set(new ItemStack(Items.DIRT));
		// An arrow with dirt matches no recipe, so the result stays empty.
		assertTrue(menu.getSlot(5).getItem().isEmpty());
		TestHost.player().closeContainer();
		// Closing the menu must leave exactly two inventory stacks that are arrows or dirt, one
		// each from the unused inputs.
		assertEquals(2, TestHost.player().getInventory().items.stream().filter(s -> s.is(Items.ARROW) || s.is(Items.DIRT)).count());
	}

	@Test
	void vanillaTableStaysWhenTheOptionIsOff() {
		BignayConfig.tweaks.fletchingTableScreen.set(false);
		// With the option off, using the table opens no menu of this type, and the player's own
		// inventory menu stays active.
		assertEquals(null, open());
		assertSame(TestHost.player().inventoryMenu, TestHost.player().containerMenu);
	}
}
