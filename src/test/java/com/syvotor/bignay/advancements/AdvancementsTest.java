/*
 * Checks mod advancements by driving the server directly: killing blazes while wearing heads,
 * landing ender pearls at set distances, brushing suspicious blocks, and reading a sherd's pot
 * pattern. done reads the player's progress on a bignay advancement. reset clears the inventory
 * and moves the player back after each test.
 */
package com.syvotor.bignay.advancements;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvotor.bignay.*;
import com.syvotor.bignay.registry.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class AdvancementsTest {
	/**
	 * Fetched when the instance is built, so constructing the test already boots the shared host.
	 */
	private final ServerLevel level = TestHost.level();
	private final ServerPlayer player = TestHost.player();

	@AfterEach
	void reset() {
		player.getInventory().clearContent();
		player.setPos(0, 64, 0);
	}

	/**
	 * getOrStartProgress makes an entry if none exists, so an untouched advancement reads as not
	 * done.
	 */
	private boolean done(String id) {
		return player.getAdvancements().getOrStartProgress(TestHost.server().getAdvancements().get(ResourceLocation.fromNamespaceAndPath("bignay", id))).isDone();
	}

	private void killBlazeWearing(Item head) {
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(head));
		Blaze blaze = EntityType.BLAZE.create(level, EntitySpawnReason.COMMAND);
		level.addFreshEntity(blaze);
		// 100 damage attributed to the player kills the blaze in one hit, so the kill is the
		// player's; discard then removes the entity.
		blaze.hurtServer(level, level.damageSources().playerAttack(player), 100);
		blaze.discard();
	}

	@Test
	void camouflageForKillingAMobWearingItsHead() {
		killBlazeWearing(Items.CREEPER_HEAD);
		assertFalse(done("camouflage"));
		killBlazeWearing(BignayItems.BLAZE_HEAD.get());
		assertTrue(done("camouflage"));
		// The last chat line must be the announcement of the grant.
		assertEquals("Dev has made the advancement [Camouflage]", Minecraft.getInstance().gui.getChat().getMessages().getLast().getString());
	}

	private void throwPearl(int distance) {
		// Each throw uses its own x range so earlier walls are not in the way; the wall is a stone
		// column from y 61 to 65, across the pearl's path at y 64.5.
		BlockPos wall = new BlockPos(3200 + distance, 64, distance);
		for (int y = -3; y <= 1; y++) {
			level.setBlock(wall.offset(0, y, 0), Blocks.STONE.defaultBlockState(), 3);
		}
		player.setPos(3200.5, 64, distance + 0.5);
		ThrownEnderpearl pearl = EntityType.ENDER_PEARL.create(level, EntitySpawnReason.SPAWN_ITEM_USE);
		pearl.setOwner(player);
		pearl.setPos(3200.5, 64.5, distance + 0.5);
		// The pearl moves 10 blocks per tick along +x; distance / 10 + 2 gives 8 ticks for 60
		// blocks and 12 for 102, a margin for the hit and the teleport.
		pearl.setDeltaMovement(new Vec3(10, 0, 0));
		level.addFreshEntity(pearl);
		TestHost.tick(distance / 10 + 2);
		// The player must land within one block of the wall's x, which shows the pearl flew the
		// full distance.
		assertEquals(wall.getX(), player.getX(), 1.0);
	}

	@Test
	void enderPearlLongTeleport() {
		// A 60 block teleport must not grant the advancement; a 102 block one must.
		throwPearl(60);
		assertFalse(done("ender_pearl_long_teleport"));
		throwPearl(102);
		assertTrue(done("ender_pearl_long_teleport"));
	}

	private void brush(Block block, int count) {
		BlockPos pos = new BlockPos(3490, 64, 0);
		for (int i = 0; i < count; i++) {
			level.setBlock(pos, block.defaultBlockState(), 3);
			BrushableBlockEntity suspicious = (BrushableBlockEntity) level.getBlockEntity(pos);
			// Brushes at one game time until brush reports it is done, failing if that takes ten
			// strokes or more.
			for (int stroke = 1; !suspicious.brush(level.getGameTime(), level, player, Direction.UP, new ItemStack(Items.BRUSH)); stroke++) {
				assertTrue(stroke < 10);
			}
		}
	}

	@Test
	void professionalArchaeologistAfter64OfEachSuspiciousBlock() {
		// 64 sand, 64 gravel and 63 red sand are one short; the 64th red sand completes it, so all
		// three counts are needed.
		brush(Blocks.SUSPICIOUS_SAND, 64);
		brush(Blocks.SUSPICIOUS_GRAVEL, 64);
		brush(BignayBlocks.SUSPICIOUS_RED_SAND.get(), 63);
		assertFalse(done("professional_archaeologist"));
		brush(BignayBlocks.SUSPICIOUS_RED_SAND.get(), 1);
		assertTrue(done("professional_archaeologist"));
	}

	@Test
	void potterySherdsMapToTheirPatterns() {
		Item sherd = BignayItems.THICKET_POTTERY_SHERD.get();
		assertTrue(new ItemStack(sherd).is(TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("decorated_pot_sherds"))));
		// Checks the chain: the sherd carries the decorated_pot_sherds tag, maps to the bignay
		// thicket pattern, and that pattern's registry entry uses its own id as asset id.
		ResourceLocation pattern = DecoratedPotPatterns.getPatternFromItem(sherd).location();
		assertEquals(ResourceLocation.fromNamespaceAndPath("bignay", "thicket_pottery_pattern"), pattern);
		assertEquals(pattern, BuiltInRegistries.DECORATED_POT_PATTERN.getValue(pattern).assetId());
	}
}
