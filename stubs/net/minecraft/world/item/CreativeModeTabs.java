// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.flag.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.event.*;

public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = register("building_blocks", Items.STONE, Items.COBBLESTONE,
			Items.STONE_BRICKS, Items.COBBLESTONE_STAIRS, Items.OAK_LOG, Items.OAK_PLANKS, Items.OAK_STAIRS, Items.OAK_SLAB, Items.OAK_FENCE);
	public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = register("natural_blocks", Items.DIRT);
	public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = register("functional_blocks", Items.RED_BED,
			Items.SKELETON_SKULL, Items.WITHER_SKELETON_SKULL, Items.ZOMBIE_HEAD, Items.CREEPER_HEAD, Items.PIGLIN_HEAD, Items.DRAGON_HEAD);
	public static final ResourceKey<CreativeModeTab> REDSTONE_BLOCKS = register("redstone_blocks");
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = register("tools_and_utilities", Items.BUCKET, Items.BRUSH, Items.FILLED_MAP);
	public static final ResourceKey<CreativeModeTab> COMBAT = register("combat", Items.DIAMOND_SWORD, Items.ARROW, Items.SPECTRAL_ARROW, Items.TIPPED_ARROW);
	public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = register("food_and_drinks");
	public static final ResourceKey<CreativeModeTab> INGREDIENTS = register("ingredients", Items.FLINT, Items.STICK, Items.FEATHER, Items.GLOWSTONE_DUST,
			Items.DIAMOND, Items.BRICK, Items.ANGLER_POTTERY_SHERD, Items.ARCHER_POTTERY_SHERD, Items.RED_DYE, Items.BLUE_DYE,
			Items.POTION, Items.SPLASH_POTION);

	private static ResourceKey<CreativeModeTab> register(String name, ItemLike... items) {
		ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, new CreativeModeTab(output -> List.of(items).forEach(output::accept)));
		return key;
	}

	public static List<CreativeModeTab> allTabs() {
		return BuiltInRegistries.CREATIVE_MODE_TAB.stream().toList();
	}

	/**
	 * Rebuilds every tab on each call, ignores all three arguments and always returns true;
	 * Minecraft rebuilds only when these parameters change and otherwise returns false.
	 */
	public static boolean tryRebuildTabContents(FeatureFlagSet features, boolean hasPermissions, HolderLookup.Provider registries) {
		for (CreativeModeTab tab : allTabs()) {
			ResourceKey<CreativeModeTab> key = BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(tab).orElseThrow();
			tab.buildContents(output -> ModLoader.get().postEvent(new BuildCreativeModeTabContentsEvent(key, output)));
		}
		return true;
	}
}
