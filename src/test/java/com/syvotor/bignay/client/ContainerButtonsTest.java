/*
 * Checks the container buttons end to end on a chest at a fixed spot. It covers where the buttons
 * sit, how sorting merges and orders stacks in the storage rows and in the chest, how the two move
 * buttons fill the other side, and which buttons the options hide. reset turns both options back
 * on and closes the screen, so each test starts with every button shown.
 */
package com.syvotor.bignay.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syvotor.bignay.*;
import com.syvotor.bignay.config.*;

import java.util.*;
import java.util.stream.*;

import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

import org.junit.jupiter.api.*;

class ContainerButtonsTest {
	private static final BlockPos CHEST = new BlockPos(2000, 64, 0);
	private final Inventory inventory = TestHost.player().getInventory();

	@AfterEach
	void reset() {
		BignayConfig.containers.showSortContainer.set(true);
		BignayConfig.containers.showTransferToInventory.set(true);
		ClientActions.close();
	}

	private Container chest() {
		return (Container) TestHost.level().getBlockEntity(CHEST);
	}

	/**
	 * Items as strings over the half-open range from..to, so count and item are checked in one
	 * assertion.
	 */
	private static List<String> contents(Container container, int from, int to) {
		return IntStream.range(from, to).mapToObj(i -> container.getItem(i).toString()).toList();
	}

	/**
	 * Flattens each button's position into x then y offsets from the screen's top-left corner.
	 */
	private static List<Integer> offsets(AbstractContainerScreen<?> screen) {
		return ClientActions.buttons(screen).stream()
				.flatMap(b -> IntStream.of(b.getX() - screen.getGuiLeft(), b.getY() - screen.getGuiTop()).boxed()).toList();
	}

	private static String stack(int count, Item item) {
		return new ItemStack(item, count).toString();
	}

	@Test
	void sortButtonsOrderByCreativeTabsMergingStacks() {
		ContainerScreen screen = ClientActions.open(CHEST, Blocks.CHEST, ContainerScreen.class);
		// Four buttons, at (158, 72), (158, 5), (145, 72) and (132, 72).
		assertEquals(List.of(158, 72, 158, 5, 145, 72, 132, 72), offsets(screen));
		inventory.setItem(0, new ItemStack(Items.STICK, 7));
		inventory.setItem(9, new ItemStack(Items.STICK, 40));
		inventory.setItem(12, new ItemStack(Items.DIAMOND, 3));
		inventory.setItem(20, new ItemStack(Items.STICK, 40));
		inventory.setItem(35, new ItemStack(Items.STONE, 5));
		chest().setItem(3, new ItemStack(Items.FEATHER, 2));
		chest().setItem(26, new ItemStack(Items.DIRT, 9));

		ClientActions.press(screen, "container.sort_inventory");
		// The rows hold 40 + 40 sticks, 3 diamonds and 5 stone; sorted, they read stone 5, stick
		// 64, stick 16, diamond 3, then empty, while the 7 sticks in hotbar slot 0 stay put.
		assertEquals(List.of(stack(5, Items.STONE), stack(64, Items.STICK), stack(16, Items.STICK), stack(3, Items.DIAMOND), ItemStack.EMPTY.toString()),
				contents(inventory, 9, 14));
		assertEquals(stack(7, Items.STICK), inventory.getItem(0).toString());
		// Menu slot 28 shows inventory slot 10, since the chest takes menu slots 0 to 26 and
		// inventory slot 9 starts at 27.
		assertEquals(stack(64, Items.STICK), screen.getMenu().getSlot(28).getItem().toString());

		ClientActions.press(screen, "container.sort");
		// The feather from chest slot 3 and the dirt from slot 26 end up packed from slot 0, dirt
		// first.
		assertEquals(List.of(stack(9, Items.DIRT), stack(2, Items.FEATHER), ItemStack.EMPTY.toString()), contents(chest(), 0, 3));
	}

	@Test
	void moveButtonsFillAsFarAsTheOtherSideHoldsAndLeaveTheHotbar() {
		ContainerScreen screen = ClientActions.open(CHEST, Blocks.CHEST, ContainerScreen.class);
		for (int i = 0; i < 26; i++) {
			chest().setItem(i, new ItemStack(Items.DIRT, 64));
		}
		chest().setItem(26, new ItemStack(Items.STICK, 60));
		inventory.setItem(0, new ItemStack(Items.STICK, 3));
		inventory.setItem(9, new ItemStack(Items.STICK, 10));
		inventory.setItem(10, new ItemStack(Items.DIRT, 5));

		// Moving up, 4 of the 10 sticks top the chest's 60 up to 64 and 6 stay; the 5 dirt find no
		// room in the full dirt slots.
		ClientActions.press(screen, "container.up");
		assertEquals(stack(64, Items.STICK), chest().getItem(26).toString());
		assertEquals(List.of(stack(6, Items.STICK), stack(5, Items.DIRT)), contents(inventory, 9, 11));

		ClientActions.press(screen, "container.down");
		// Moving down, the chest's 26×64 dirt plus the 5 already in slot 10 overfill the 26
		// non-stick storage slots by 5, which stay in the chest. The 64 sticks top slot 9 from 6
		// to 64 and leave 6.
		assertEquals(List.of(stack(5, Items.DIRT), stack(6, Items.STICK)),
				IntStream.range(0, 27).mapToObj(chest()::getItem).filter(s -> !s.isEmpty()).map(ItemStack::toString).toList());
		assertEquals(27, IntStream.range(9, 36).filter(i -> inventory.getItem(i).getCount() == 64).count());
		// The hotbar is never a move target, so slot 0 keeps its 3 sticks.
		assertEquals(stack(3, Items.STICK), inventory.getItem(0).toString());
	}

	@Test
	void inventoryScreenGetsOnlySortInventoryAndOptionsRemoveButtons() {
		TestHost.minecraft().setScreen(new InventoryScreen(TestHost.minecraft().player));
		InventoryScreen inventoryScreen = ClientActions.shown(InventoryScreen.class);
		// The player inventory screen gets a single button, at (158, 71).
		assertEquals(List.of(158, 71), offsets(inventoryScreen));
		ClientActions.close();

		BignayConfig.containers.showSortContainer.set(false);
		BignayConfig.containers.showTransferToInventory.set(false);
		ContainerScreen screen = ClientActions.open(CHEST, Blocks.CHEST, ContainerScreen.class);
		// With both options off, the chest screen keeps just the sort-inventory and move-up
		// buttons, in that order.
		assertEquals(List.of(Component.translatable("container.sort_inventory").getString(), Component.translatable("container.up").getString()),
				ClientActions.buttons(screen).stream().map(b -> b.getMessage().getString()).toList());
	}
}
