// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public final class Items {
	public static final Item AIR = register(new Item(props("air")));
	public static final Item STONE = registerBlock(Blocks.STONE);
	public static final Item COBBLESTONE = registerBlock(Blocks.COBBLESTONE);
	public static final Item STONE_BRICKS = registerBlock(Blocks.STONE_BRICKS);
	public static final Item COBBLESTONE_STAIRS = registerBlock(Blocks.COBBLESTONE_STAIRS);
	public static final Item DIRT = registerBlock(Blocks.DIRT);
	public static final Item OAK_LOG = registerBlock(Blocks.OAK_LOG);
	public static final Item OAK_PLANKS = registerBlock(Blocks.OAK_PLANKS);
	public static final Item OAK_SLAB = registerBlock(Blocks.OAK_SLAB);
	public static final Item OAK_STAIRS = registerBlock(Blocks.OAK_STAIRS);
	public static final Item OAK_FENCE = registerBlock(Blocks.OAK_FENCE);
	public static final Item OAK_DOOR = registerBlock(Blocks.OAK_DOOR);
	public static final Item RED_BED = register(new BedItem(Blocks.RED_BED, props("red_bed").useBlockDescriptionPrefix().stacksTo(1)));
	public static final Item BUCKET = register(new BucketItem(Fluids.EMPTY, props("bucket").stacksTo(16)));
	/**
	 * Arrows are plain items here, whereas Minecraft registers ArrowItem, SpectralArrowItem and
	 * TippedArrowItem, the types that bows and crossbows can fire.
	 */
	public static final Item ARROW = register(new Item(props("arrow")));
	public static final Item SPECTRAL_ARROW = register(new Item(props("spectral_arrow")));
	public static final Item TIPPED_ARROW = register(new Item(props("tipped_arrow")));
	public static final Item FLINT = register(new Item(props("flint")));
	public static final Item STICK = register(new Item(props("stick")));
	public static final Item FEATHER = register(new Item(props("feather")));
	public static final Item GLOWSTONE_DUST = register(new Item(props("glowstone_dust")));
	public static final Item DIAMOND = register(new Item(props("diamond")));
	public static final Item BRICK = register(new Item(props("brick")));
	public static final Item ANGLER_POTTERY_SHERD = register(new Item(props("angler_pottery_sherd")));
	public static final Item ARCHER_POTTERY_SHERD = register(new Item(props("archer_pottery_sherd")));
	/**
	 * This is a plain unstackable item here, whereas Minecraft's brush is a BrushItem with
	 * durability that brushes suspicious blocks.
	 */
	public static final Item BRUSH = register(new Item(props("brush").stacksTo(1)));
	public static final Item POTION = register(new PotionItem(props("potion").stacksTo(1)));
	public static final Item SPLASH_POTION = register(new PotionItem(props("splash_potion").stacksTo(1)));
	public static final Item RED_DYE = register(new DyeItem(DyeColor.RED, props("red_dye")));
	public static final Item BLUE_DYE = register(new DyeItem(DyeColor.BLUE, props("blue_dye")));
	public static final Item FILLED_MAP = register(new MapItem(props("filled_map")));
	public static final Item DIAMOND_SWORD = register(new SwordItem(props("diamond_sword").stacksTo(1)));
	/**
	 * Heads and skulls here are plain items that only equip to the head, whereas in Minecraft they
	 * are block items that also place the matching skull block.
	 */
	public static final Item ZOMBIE_HEAD = register(new Item(props("zombie_head").equippable(EquipmentSlot.HEAD)));
	public static final Item CREEPER_HEAD = register(new Item(props("creeper_head").equippable(EquipmentSlot.HEAD)));
	public static final Item PIGLIN_HEAD = register(new Item(props("piglin_head").equippable(EquipmentSlot.HEAD)));
	public static final Item DRAGON_HEAD = register(new Item(props("dragon_head").equippable(EquipmentSlot.HEAD)));
	public static final Item WITHER_SKELETON_SKULL = register(new Item(props("wither_skeleton_skull").equippable(EquipmentSlot.HEAD)));
	public static final Item SKELETON_SKULL = register(new Item(props("skeleton_skull").equippable(EquipmentSlot.HEAD)));

	private static Item.Properties props(String name) {
		return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name)));
	}

	private static Item registerBlock(Block block) {
		return register(new BlockItem(block, props(BuiltInRegistries.BLOCK.getKey(block).getPath()).useBlockDescriptionPrefix()));
	}

	private static Item register(Item item) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(item.toString()), item);
	}
}
