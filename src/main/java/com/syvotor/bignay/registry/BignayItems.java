/*
 * Declares the mod's items, each as a lazy supplier from the ITEMS registrar, so no Item is built
 * until its supplier's get() is first called. register() hands each factory the item's
 * bignay-namespaced ResourceKey, which goes into Item.Properties.setId. head() does the same for
 * mob heads, but also makes them equippable in the head slot and files them in TABS. TABS maps
 * item id to creative tab and is filled while the class initialises, as each head field runs
 * head().
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.items.PotterySherd;
import com.syvotor.bignay.world.items.TotemOfKeepingInventory;
import com.syvotor.bignay.world.items.frames.GlowQuadItemFrameItem;
import com.syvotor.bignay.world.items.frames.QuadItemFrameItem;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public class BignayItems {
	public static final Registrar<Item> ITEMS = new Registrar<>();
	/**
	 * Copied into a HashMap because Map.of is immutable and head() must add to it. It sits above
	 * the head fields because static fields initialise in textual order, and head() would
	 * otherwise find TABS still null.
	 */
	public static final Map<String, ResourceKey<CreativeModeTab>> TABS = new HashMap<>(Map.of("golden_berries", CreativeModeTabs.FOOD_AND_DRINKS, "pale_pumpkin_seeds", CreativeModeTabs.NATURAL_BLOCKS));

	public static final RegistrySupplier<Item> GOLDEN_BERRIES = register("golden_berries", key -> new Item(new Item.Properties().setId(key)));
	public static final RegistrySupplier<Item> PALE_PUMPKIN_SEEDS = register("pale_pumpkin_seeds", key -> new Item(new Item.Properties().setId(key)));

	public static final RegistrySupplier<Item> BLAZE_HEAD = head("blaze_head");
	public static final RegistrySupplier<Item> BOGGED_SKULL = head("bogged_skull");
	public static final RegistrySupplier<Item> CAVE_SPIDER_HEAD = head("cave_spider_head");
	public static final RegistrySupplier<Item> DROWNED_HEAD = head("drowned_head");
	public static final RegistrySupplier<Item> ENDERMAN_HEAD = head("enderman_head");
	public static final RegistrySupplier<Item> HUSK_HEAD = head("husk_head");
	public static final RegistrySupplier<Item> MAGMA_CUBE_HEAD = head("magma_cube_head");
	public static final RegistrySupplier<Item> SLIME_HEAD = head("slime_head");
	public static final RegistrySupplier<Item> SPIDER_HEAD = head("spider_head");
	public static final RegistrySupplier<Item> STRAY_SKULL = head("stray_skull");

	public static final RegistrySupplier<QuadItemFrameItem> QUAD_ITEM_FRAME = register("quad_item_frame", key -> new QuadItemFrameItem(new Item.Properties().setId(key)));
	public static final RegistrySupplier<GlowQuadItemFrameItem> GLOW_QUAD_ITEM_FRAME = register("glow_quad_item_frame", key -> new GlowQuadItemFrameItem(new Item.Properties().setId(key)));
	/**
	 * A constructor reference, so TotemOfKeepingInventory must accept the ResourceKey itself and
	 * build its own properties.
	 */
	public static final RegistrySupplier<TotemOfKeepingInventory> TOTEM_OF_KEEPING_INVENTORY = register("totem_of_keeping_inventory", TotemOfKeepingInventory::new);

	public static final RegistrySupplier<PotterySherd> SHINE_POTTERY_SHERD = register("shine_pottery_sherd", PotterySherd::new);
	public static final RegistrySupplier<PotterySherd> CANOPY_POTTERY_SHERD = register("canopy_pottery_sherd", PotterySherd::new);
	public static final RegistrySupplier<PotterySherd> MIMIC_POTTERY_SHERD = register("mimic_pottery_sherd", PotterySherd::new);
	public static final RegistrySupplier<PotterySherd> OVERGROWTH_POTTERY_SHERD = register("overgrowth_pottery_sherd", PotterySherd::new);
	public static final RegistrySupplier<PotterySherd> THICKET_POTTERY_SHERD = register("thicket_pottery_sherd", PotterySherd::new);
	public static final RegistrySupplier<PotterySherd> QUENCH_POTTERY_SHERD = register("quench_pottery_sherd", PotterySherd::new);

	static ResourceKey<Item> key(String id) {
		return ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("bignay", id));
	}

	/**
	 * The key is computed inside the supplier, so nothing happens until get(); e.g.
	 * register("golden_berries", f) stores id golden_berries and later calls f with
	 * bignay:golden_berries.
	 */
	private static <I extends Item> RegistrySupplier<I> register(String id, Function<ResourceKey<Item>, I> factory) {
		return ITEMS.register(id, () -> factory.apply(key(id)));
	}

	private static RegistrySupplier<Item> head(String id) {
		// Runs once per head field during class initialisation; a repeated id overwrites its
		// earlier tab.
		TABS.put(id, CreativeModeTabs.FUNCTIONAL_BLOCKS);
		return register(id, key -> new Item(new Item.Properties().setId(key).equippable(EquipmentSlot.HEAD)));
	}
}
