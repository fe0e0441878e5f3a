/*
 * Tests the totem of keeping inventory by killing the test player at a fixed spot, respawning it
 * through the player list and looking at the new player's inventory and at any item entities near
 * the death spot. With totems the inventory and equipment survive, one totem is used up, and the
 * client shows its activation animation. Without one, the items drop as usual.
 */
package com.syvotor.bignay.totem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvotor.bignay.*;
import com.syvotor.bignay.registry.*;

import java.util.*;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;

class TotemOfKeepingInventoryTest {
	private final ServerLevel level = TestHost.level();

	@AfterEach
	void reset() {
		TestHost.player().getInventory().clearContent();
	}

	/**
	 * 100 generic damage is far above the player's health. respawn returns a new player object,
	 * and the assertions read that one.
	 */
	private ServerPlayer dieAndRespawn(ServerPlayer player) {
		player.setPos(3300.5, 64, 0.5);
		player.hurtServer(level, level.damageSources().generic(), 100);
		return TestHost.server().getPlayerList().respawn(player, false);
	}

	private List<ItemEntity> drops() {
		// The box spans about 1.5 blocks around the death spot at 3300.5, 64, 0.5, wide enough to
		// catch dropped stacks.
		return level.getEntities(null, new AABB(3299, 63, -1, 3302, 66, 2), e -> e instanceof ItemEntity).stream().map(e -> (ItemEntity) e).toList();
	}

	@Test
	void totemKeepsTheInventoryOnDeath() {
		ServerPlayer player = TestHost.player();
		Item totem = BignayItems.TOTEM_OF_KEEPING_INVENTORY.get();
		player.getInventory().setItem(0, new ItemStack(Items.DIAMOND, 5));
		// Two totems, so the test can show that exactly one is used up and the other stays.
		player.getInventory().setItem(1, new ItemStack(totem));
		player.getInventory().setItem(2, new ItemStack(totem));
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.ZOMBIE_HEAD));

		ServerPlayer respawned = dieAndRespawn(player);
		assertTrue(drops().isEmpty());
		Inventory kept = respawned.getInventory();
		assertTrue(kept.getItem(0).getCount() == 5 && kept.getItem(1).isEmpty() && kept.getItem(2).is(totem));
		assertTrue(respawned.getItemBySlot(EquipmentSlot.HEAD).is(Items.ZOMBIE_HEAD));

		// Running the client tasks delivers the server's packets, so the activation item has been
		// set before it is read.
		TestHost.minecraft().runAllTasks();
		assertTrue(TestHost.minecraft().gameRenderer.getItemActivationItem().is(totem));
	}

	@Test
	void withoutTotemTheInventoryDrops() {
		ServerPlayer player = TestHost.player();
		player.getInventory().add(new ItemStack(Items.DIAMOND, 5));

		ServerPlayer respawned = dieAndRespawn(player);
		List<ItemEntity> drops = drops();
		assertEquals(1, drops.size());
		assertEquals(5, drops.getFirst().getItem().getCount());
		assertTrue(respawned.getInventory().isEmpty());
		// Removes the drops so they cannot show up in later tests' searches.
		drops.forEach(ItemEntity::discard);
	}
}
