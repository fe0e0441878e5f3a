/*
 * Tests the vanilla tweaks for stack sizes, dyeing wool, dispensers placing blocks, double doors
 * opening together and the anvil's cost limit. Each test first checks a tweak with its option on
 * and then turns the option off to show vanilla behaviour. The after-each hook sets all six
 * options back to true, closes any open container and clears the inventory. Each scenario uses its
 * own coordinates, so blocks left behind by one do not affect another.
 */
package com.syvotor.bignay.tweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvotor.bignay.*;
import com.syvotor.bignay.config.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.*;

import org.junit.jupiter.api.*;

class VanillaTweaksTest {
	private final ServerLevel level = TestHost.level();
	private final ServerPlayer player = TestHost.player();

	@AfterEach
	void reset() {
		BignayConfig.Tweaks t = BignayConfig.tweaks;
		List.of(t.increasedPotionStackSize, t.increasedBedStackSize, t.dyeWoolOnRightClick, t.allowDispenserPlaceBlocks,
				t.doubleDoorToggle, t.anvilNoTooExpensiveLimit).forEach(o -> o.set(true));
		// Only a real container is closed; the player's own inventory menu stays.
		if (player.containerMenu != player.inventoryMenu) player.closeContainer();
		player.getInventory().clearContent();
	}

	/**
	 * Adds one stack of count items to an empty inventory and counts how many slots it spread
	 * over. With a stack limit of 16 that is 1; with vanilla's limit of 1 it is 16.
	 */
	private int slotsHolding(Item item, int count) {
		player.getInventory().clearContent();
		player.getInventory().add(new ItemStack(item, count));
		return (int) player.getInventory().items.stream().filter(s -> s.is(item)).count();
	}

	@Test
	void potionsAndBedsStackTo16() {
		assertEquals(1, slotsHolding(Items.POTION, 16));
		assertEquals(1, slotsHolding(Items.RED_BED, 16));
		BignayConfig.tweaks.increasedPotionStackSize.set(false);
		BignayConfig.tweaks.increasedBedStackSize.set(false);
		assertEquals(16, slotsHolding(Items.POTION, 16));
		assertEquals(16, slotsHolding(Items.RED_BED, 16));
	}

	@Test
	void dyeTurnsWoolIntoItsColour() {
		BlockPos pos = new BlockPos(3000, 64, 0);
		level.setBlock(pos, Blocks.WHITE_WOOL.defaultBlockState(), 3);
		ItemStack dye = new ItemStack(Items.RED_DYE, 3);
		// One use turns white wool red and uses one dye. A second red dye on red wool changes
		// nothing, so the count stays 2.
		TestHost.use(pos, dye);
		assertTrue(level.getBlockState(pos).is(Blocks.RED_WOOL));
		assertEquals(2, dye.getCount());
		TestHost.use(pos, dye);
		assertEquals(2, dye.getCount());

		BignayConfig.tweaks.dyeWoolOnRightClick.set(false);
		TestHost.use(pos, new ItemStack(Items.BLUE_DYE));
		assertTrue(level.getBlockState(pos).is(Blocks.RED_WOOL));
	}

	private static BlockPos east(BlockPos pos) {
		return pos.relative(Direction.EAST);
	}

	private List<Item> thrownAt(BlockPos pos) {
		// Item entities are matched by block position and then discarded, so repeated calls do not
		// count the same drop twice.
		List<Entity> thrown = level.getAllEntities().stream().filter(e -> e instanceof ItemEntity && e.blockPosition().equals(pos)).toList();
		thrown.forEach(Entity::discard);
		return thrown.stream().map(e -> ((ItemEntity) e).getItem().getItem()).toList();
	}

	private ItemStack dispense(BlockPos pos, ItemStack stack) {
		// The dispenser faces east, so it places or throws into the block east of pos.
		level.setBlock(pos, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST), 3);
		((DispenserBlockEntity) level.getBlockEntity(pos)).setItem(0, stack);
		// A redstone block underneath powers the dispenser, and the five ticks let the scheduled
		// dispense run.
		level.setBlock(pos.below(), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
		TestHost.tick(5);
		return ((DispenserBlockEntity) level.getBlockEntity(pos)).getItem(0);
	}

	@Test
	void poweredDispenserPlacesBlocks() {
		BlockPos pos = new BlockPos(3010, 64, 0);
		// One of the two stone blocks is placed to the east, leaving 1.
		assertEquals(1, dispense(pos, new ItemStack(Items.STONE, 2)).getCount());
		assertTrue(level.getBlockState(east(pos)).is(Blocks.STONE));
		BlockPos door = pos.offset(0, 0, -3);
		// Placing a door uses up the single door item and also builds its upper half.
		assertEquals(0, dispense(door, new ItemStack(Items.OAK_DOOR)).getCount());
		assertEquals(DoubleBlockHalf.UPPER, level.getBlockState(east(door).above()).getValue(DoorBlock.HALF));

		BlockPos blocked = pos.offset(0, 0, 3);
		level.setBlock(east(blocked), Blocks.DIRT.defaultBlockState(), 3);
		// When dirt fills the target spot, nothing is used up, and the stack stays at 2.
		assertEquals(2, dispense(blocked, new ItemStack(Items.STONE, 2)).getCount());
		assertTrue(level.getBlockState(east(blocked)).is(Blocks.DIRT));

		BlockPos diamonds = pos.offset(0, 0, 6);
		// Diamonds are not a block, so one is thrown as an item, as in vanilla.
		assertEquals(1, dispense(diamonds, new ItemStack(Items.DIAMOND, 2)).getCount());
		assertEquals(List.of(Items.DIAMOND), thrownAt(east(diamonds)));

		BignayConfig.tweaks.allowDispenserPlaceBlocks.set(false);
		BlockPos off = pos.offset(0, 0, 9);
		// With the option off, stone is thrown like any other item instead of being placed.
		assertEquals(1, dispense(off, new ItemStack(Items.STONE, 2)).getCount());
		assertTrue(level.getBlockState(east(off)).isAir());
		assertEquals(List.of(Items.STONE), thrownAt(east(off)));
	}

	private BlockPos placeDoor(BlockPos pos, DoorHingeSide hinge) {
		level.setBlock(pos, Blocks.OAK_DOOR.defaultBlockState().setValue(DoorBlock.HINGE, hinge), 3);
		// The upper half copies the lower state, including its hinge, with HALF switched to UPPER.
		level.setBlock(pos.above(), level.getBlockState(pos).setValue(DoorBlock.HALF, DoubleBlockHalf.UPPER), 3);
		return pos;
	}

	/**
	 * True only when both halves of the door are open.
	 */
	private boolean open(BlockPos pos) {
		return level.getBlockState(pos).getValue(DoorBlock.OPEN) && level.getBlockState(pos.above()).getValue(DoorBlock.OPEN);
	}

	@Test
	void doubleDoorsOpenTogether() {
		BlockPos left = placeDoor(new BlockPos(3020, 64, 0), DoorHingeSide.LEFT);
		BlockPos right = placeDoor(east(left), DoorHingeSide.RIGHT);
		// A left-hinged door with a right-hinged door east of it is a pair, so using the left
		// door's upper half opens both.
		TestHost.use(left.above(), ItemStack.EMPTY);
		assertTrue(open(left) && open(right));
		TestHost.use(right, ItemStack.EMPTY);
		assertFalse(level.getBlockState(left.above()).getValue(DoorBlock.OPEN) || level.getBlockState(right).getValue(DoorBlock.OPEN));
		// setOpen, not only a player's use, also moves the partner door.
		Blocks.OAK_DOOR.setOpen(player, level, level.getBlockState(right), right, true);
		assertTrue(open(left) && open(right));

		BlockPos single = placeDoor(left.offset(3, 0, 0), DoorHingeSide.LEFT);
		// Two left hinges side by side are not a pair, so only the used door opens.
		BlockPos sameHinge = placeDoor(east(single), DoorHingeSide.LEFT);
		TestHost.use(single, ItemStack.EMPTY);
		assertTrue(open(single));
		assertFalse(open(sameHinge));

		BignayConfig.tweaks.doubleDoorToggle.set(false);
		// With the option off, this use closes only the left door, and setOpen further down moves
		// only the right one.
		TestHost.use(left, ItemStack.EMPTY);
		assertTrue(!open(left) && open(right));
		TestHost.use(right.above(), ItemStack.EMPTY);
		Blocks.OAK_DOOR.setOpen(player, level, level.getBlockState(right), right, true);
		assertTrue(!open(left) && open(right));
	}

	/**
	 * Reopens the same anvil each time, puts in a sword with the given prior-work cost and renames
	 * it, which fills the result. For example, a prior cost of 10 plus 1 for the rename gives the
	 * 11 asserted below.
	 */
	private AnvilMenu anvilResult(int repairCost) {
		BlockPos pos = new BlockPos(3030, 64, 0);
		level.setBlock(pos, Blocks.ANVIL.defaultBlockState(), 3);
		TestHost.use(pos, ItemStack.EMPTY);
		AnvilMenu menu = (AnvilMenu) player.containerMenu;
		ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
		sword.set(DataComponents.REPAIR_COST, repairCost);
		menu.getSlot(0).set(sword);
		menu.setItemName("Edge");
		return menu;
	}

	@Test
	void anvilHasNoTooExpensiveLimit() {
		assertEquals(11, anvilResult(10).getCost());
		AnvilMenu menu = anvilResult(39);
		// With the tweak on, a prior cost of 39 still gives a result, at the asserted cost of 48,
		// and the new name is applied.
		assertEquals(48, menu.getCost());
		assertEquals("Edge", menu.getSlot(2).getItem().getHoverName().getString());

		BignayConfig.tweaks.anvilNoTooExpensiveLimit.set(false);
		menu = anvilResult(39);
		// With the option off, the cost is 40 and the result slot is empty.
		assertEquals(40, menu.getCost());
		assertFalse(menu.getSlot(2).hasItem());
	}
}
