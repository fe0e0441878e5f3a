/*
 * Drives the four-slot item frame on a live server: placing it on a wall, filling, rotating and
 * emptying single quadrants, saving and loading, and breaking it. Helpers act as the shared host
 * player and aim its view at one quadrant before each use or hit. Each test builds at its own x
 * coordinate, so the neighbourhood searches only meet that test's frame.
 */
package com.syvotor.bignay.world.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvotor.bignay.*;
import com.syvotor.bignay.registry.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class QuadItemFrameTest {
	private final ServerLevel level = TestHost.level();
	private final ServerPlayer player = TestHost.player();

	@AfterEach
	void reset() {
		player.gameMode.changeGameModeForPlayer(GameType.SURVIVAL);
		player.getInventory().clearContent();
	}

	/**
	 * Covers the 3 by 3 by 3 blocks centred on pos, since the box runs from one below each
	 * coordinate to two above.
	 */
	private List<Entity> near(BlockPos pos, Class<?> type) {
		return level.getEntities(null, new AABB(pos.getX() - 1, pos.getY() - 1, pos.getZ() - 1, pos.getX() + 2, pos.getY() + 2, pos.getZ() + 2), type::isInstance);
	}

	/**
	 * Sets a stone wall, uses the stack on its east face and returns the frame in the block east
	 * of the wall, or null when none appeared.
	 */
	private QuadItemFrameEntity place(BlockPos wall, ItemStack frames) {
		level.setBlock(wall, Blocks.STONE.defaultBlockState(), 3);
		player.setItemInHand(InteractionHand.MAIN_HAND, frames);
		player.gameMode.useItemOn(player, level, frames, InteractionHand.MAIN_HAND, new BlockHitResult(wall.getCenter(), Direction.EAST, wall, false));
		List<Entity> placed = near(wall.relative(Direction.EAST), QuadItemFrameEntity.class);
		return placed.isEmpty() ? null : (QuadItemFrameEntity) placed.getFirst();
	}

	/**
	 * Quadrants 0 to 3: even ones aim 0.2 toward positive z and odd ones toward negative z; 0 and
	 * 1 aim 0.2 above centre, 2 and 3 below it. The eye sits 2 blocks east and 2 south of that
	 * point with yaw 135, so its level ray meets the point; for quadrant 3 the eye is at z + 1.8
	 * and the ray hits z − 0.2.
	 */
	private void aim(QuadItemFrameEntity frame, int quadrant) {
		double side = quadrant % 2 == 0 ? 0.2 : -0.2;
		double up = quadrant < 2 ? 0.2 : -0.2;
		player.setPos(frame.getX() + 2, frame.getY() + up - player.getEyeHeight(), frame.getZ() + side + 2);
		player.setYRot(135);
		player.setXRot(0);
	}

	private void use(QuadItemFrameEntity frame, int quadrant, ItemStack held) {
		aim(frame, quadrant);
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		player.interactOn(frame, InteractionHand.MAIN_HAND);
	}

	/**
	 * Discards the dropped item entities it collects, so the next hit sees only its own drops, and
	 * returns their item types in the order found.
	 */
	private List<Item> hit(QuadItemFrameEntity frame, int quadrant) {
		aim(frame, quadrant);
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		frame.hurtServer(level, level.damageSources().playerAttack(player), 1);
		List<Entity> drops = near(frame.getPos(), ItemEntity.class);
		drops.forEach(Entity::discard);
		return drops.stream().map(e -> ((ItemEntity) e).getItem().getItem()).toList();
	}

	@Test
	void placedOnASolidWallOnly() {
		ItemStack frames = new ItemStack(BignayItems.QUAD_ITEM_FRAME.get(), 3);
		BlockPos wall = new BlockPos(3400, 64, 0);
		QuadItemFrameEntity frame = place(wall, frames);
		assertTrue(frame.getDirection() == Direction.EAST && frame.getPos().equals(wall.relative(Direction.EAST)));
		assertEquals(2, frames.getCount());
		// A second use on the same wall face finds the spot taken: no new frame appears and no
		// item is spent.
		place(wall, frames);
		assertEquals(1, near(frame.getPos(), QuadItemFrameEntity.class).size());
		assertEquals(2, frames.getCount());
		frame.discard();

		BlockPos air = new BlockPos(3400, 70, 0);
		player.gameMode.useItemOn(player, level, frames, InteractionHand.MAIN_HAND, new BlockHitResult(air.getCenter(), Direction.EAST, air, false));
		assertTrue(near(air.relative(Direction.EAST), QuadItemFrameEntity.class).isEmpty());
	}

	@Test
	void quadrantsHoldRotateAndDropItems() {
		QuadItemFrameEntity frame = place(new BlockPos(3410, 64, 0), new ItemStack(BignayItems.QUAD_ITEM_FRAME.get()));
		ItemStack diamonds = new ItemStack(Items.DIAMOND, 2);
		use(frame, 0, diamonds);
		use(frame, 3, new ItemStack(Items.STICK));
		// Only one diamond moves into the frame, so the stack goes from 2 to 1.
		assertEquals(1, diamonds.getCount());
		assertTrue(frame.getItem(0).is(Items.DIAMOND) && frame.getItem(3).is(Items.STICK) && frame.getItem(1).isEmpty() && frame.getItem(2).isEmpty());
		// Using a filled quadrant turns its item one step instead of taking another diamond.
		use(frame, 0, diamonds);
		assertEquals(1, frame.getRotation(0));
		assertEquals(1, diamonds.getCount());

		QuadItemFrameEntity loaded = BignayEntities.QUAD_ITEM_FRAME.get().create(level, EntitySpawnReason.LOAD);
		loaded.load(frame.saveWithoutId(new CompoundTag()));
		assertTrue(loaded.getItem(0).is(Items.DIAMOND) && loaded.getItem(3).is(Items.STICK) && loaded.getItem(1).isEmpty());
		assertTrue(loaded.getRotation(0) == 1 && loaded.getRotation(3) == 0 && loaded.getDirection() == Direction.EAST);
		assertEquals(frame.getPos(), loaded.getPos());

		assertEquals(List.of(Items.STICK), hit(frame, 3));
		assertTrue(frame.getItem(3).isEmpty() && !frame.isRemoved());
		// Hitting an empty quadrant breaks the whole frame, which drops the frame item and then
		// the diamond it still held.
		assertEquals(List.of(BignayItems.QUAD_ITEM_FRAME.get(), Items.DIAMOND), hit(frame, 1));
		assertTrue(frame.isRemoved());
	}

	@Test
	void glowFrameDropsTheGlowItem() {
		player.gameMode.changeGameModeForPlayer(GameType.CREATIVE);
		ItemStack frames = new ItemStack(BignayItems.GLOW_QUAD_ITEM_FRAME.get());
		QuadItemFrameEntity frame = place(new BlockPos(3420, 64, 0), frames);
		assertInstanceOf(GlowQuadItemFrameEntity.class, frame);
		// Creative placement leaves the stack at one.
		assertEquals(1, frames.getCount());
		player.gameMode.changeGameModeForPlayer(GameType.SURVIVAL);
		assertEquals(List.of(BignayItems.GLOW_QUAD_ITEM_FRAME.get()), hit(frame, 0));
	}
}
