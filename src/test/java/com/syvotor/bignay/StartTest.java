/*
 * Boots the shared host and checks that mod blocks and items are registered, that potions report a
 * maximum stack of 16, and that the alias command gives its empty-list reply.
 */
package com.syvotor.bignay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.*;

class StartTest {
	@Test
	void hostLoadsTheModWithItsRegistriesAndMixins() {
		TestHost.minecraft();
		// Each id must be a registered block whose same-named item is a BlockItem, so a block
		// registered without its item fails here.
		for (String id : List.of("woodcutter", "copper_fire", "suspicious_red_sand", "verdant_wart_block", "skull_carved_pale_pumpkin")) {
			ResourceLocation location = ResourceLocation.fromNamespaceAndPath("bignay", id);
			assertTrue(BuiltInRegistries.BLOCK.containsKey(location), id);
			assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.getValue(location), id);
		}
		// These ids only need an item entry.
		for (String id : List.of("golden_berries", "blaze_head", "quad_item_frame", "totem_of_keeping_inventory", "quench_pottery_sherd")) {
			assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.fromNamespaceAndPath("bignay", id)), id);
		}
		// A plain potion stack must report a maximum stack size of 16 in the running host.
		assertEquals(16, new ItemStack(Items.POTION).getMaxStackSize());
		assertEquals(List.of("There are no aliases"), TestHost.run("alias list"));
	}
}
