// Stand-in for Minecraft's Items (not served here).
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.Fluids;

public final class Items {
	public static final Item AIR = register(new Item(props("air")));
	public static final Item STONE = registerBlock(Blocks.STONE);
	public static final Item COBBLESTONE = registerBlock(Blocks.COBBLESTONE);
	public static final Item MOSSY_COBBLESTONE = registerBlock(Blocks.MOSSY_COBBLESTONE);
	public static final Item STONE_BRICKS = registerBlock(Blocks.STONE_BRICKS);
	public static final Item COBBLESTONE_STAIRS = registerBlock(Blocks.COBBLESTONE_STAIRS);
	public static final Item MOSSY_COBBLESTONE_STAIRS = registerBlock(Blocks.MOSSY_COBBLESTONE_STAIRS);
	public static final Item DIRT = registerBlock(Blocks.DIRT);
	public static final Item SAND = registerBlock(Blocks.SAND);
	public static final Item RED_SAND = registerBlock(Blocks.RED_SAND);
	public static final Item GRAVEL = registerBlock(Blocks.GRAVEL);
	public static final Item SUSPICIOUS_SAND = registerBlock(Blocks.SUSPICIOUS_SAND);
	public static final Item SUSPICIOUS_GRAVEL = registerBlock(Blocks.SUSPICIOUS_GRAVEL);
	public static final Item SOUL_SAND = registerBlock(Blocks.SOUL_SAND);
	public static final Item OAK_LOG = registerBlock(Blocks.OAK_LOG);
	public static final Item OAK_PLANKS = registerBlock(Blocks.OAK_PLANKS);
	public static final Item OAK_SLAB = registerBlock(Blocks.OAK_SLAB);
	public static final Item OAK_STAIRS = registerBlock(Blocks.OAK_STAIRS);
	public static final Item OAK_FENCE = registerBlock(Blocks.OAK_FENCE);
	public static final Item OAK_DOOR = registerBlock(Blocks.OAK_DOOR);
	public static final Item IRON_BLOCK = registerBlock(Blocks.IRON_BLOCK);
	public static final Item COPPER_BLOCK = registerBlock(Blocks.COPPER_BLOCK);
	public static final Item EXPOSED_COPPER = registerBlock(Blocks.EXPOSED_COPPER);
	public static final Item WEATHERED_COPPER = registerBlock(Blocks.WEATHERED_COPPER);
	public static final Item OXIDIZED_COPPER = registerBlock(Blocks.OXIDIZED_COPPER);
	public static final Item REDSTONE_BLOCK = registerBlock(Blocks.REDSTONE_BLOCK);
	public static final Item DISPENSER = registerBlock(Blocks.DISPENSER);
	public static final Item CHEST = registerBlock(Blocks.CHEST);
	public static final Item COMPOSTER = registerBlock(Blocks.COMPOSTER);
	public static final Item STONECUTTER = registerBlock(Blocks.STONECUTTER);
	public static final Item ANVIL = registerBlock(Blocks.ANVIL);
	public static final Item FLETCHING_TABLE = registerBlock(Blocks.FLETCHING_TABLE);
	public static final Item CHISELED_BOOKSHELF = registerBlock(Blocks.CHISELED_BOOKSHELF);
	public static final Item RED_BED = register(new BedItem(Blocks.RED_BED, props("red_bed").useBlockDescriptionPrefix().stacksTo(1)));
	public static final Item PUMPKIN = registerBlock(Blocks.PUMPKIN);
	public static final Item POPPY = registerBlock(Blocks.POPPY);
	public static final Item WHITE_WOOL = registerBlock(Blocks.WHITE_WOOL);
	public static final Item ORANGE_WOOL = registerBlock(Blocks.ORANGE_WOOL);
	public static final Item MAGENTA_WOOL = registerBlock(Blocks.MAGENTA_WOOL);
	public static final Item LIGHT_BLUE_WOOL = registerBlock(Blocks.LIGHT_BLUE_WOOL);
	public static final Item YELLOW_WOOL = registerBlock(Blocks.YELLOW_WOOL);
	public static final Item LIME_WOOL = registerBlock(Blocks.LIME_WOOL);
	public static final Item PINK_WOOL = registerBlock(Blocks.PINK_WOOL);
	public static final Item GRAY_WOOL = registerBlock(Blocks.GRAY_WOOL);
	public static final Item LIGHT_GRAY_WOOL = registerBlock(Blocks.LIGHT_GRAY_WOOL);
	public static final Item CYAN_WOOL = registerBlock(Blocks.CYAN_WOOL);
	public static final Item PURPLE_WOOL = registerBlock(Blocks.PURPLE_WOOL);
	public static final Item BLUE_WOOL = registerBlock(Blocks.BLUE_WOOL);
	public static final Item BROWN_WOOL = registerBlock(Blocks.BROWN_WOOL);
	public static final Item GREEN_WOOL = registerBlock(Blocks.GREEN_WOOL);
	public static final Item RED_WOOL = registerBlock(Blocks.RED_WOOL);
	public static final Item BLACK_WOOL = registerBlock(Blocks.BLACK_WOOL);
	public static final Item BUCKET = register(new BucketItem(Fluids.EMPTY, props("bucket").stacksTo(16)));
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
	public static final Item ENDER_PEARL = register(new Item(props("ender_pearl").stacksTo(16)));
	public static final Item BRUSH = register(new Item(props("brush").stacksTo(1)));
	public static final Item POTION = register(new PotionItem(props("potion").stacksTo(1)));
	public static final Item SPLASH_POTION = register(new PotionItem(props("splash_potion").stacksTo(1)));
	public static final Item WHITE_DYE = register(new DyeItem(DyeColor.WHITE, props("white_dye")));
	public static final Item RED_DYE = register(new DyeItem(DyeColor.RED, props("red_dye")));
	public static final Item BLUE_DYE = register(new DyeItem(DyeColor.BLUE, props("blue_dye")));
	public static final Item FILLED_MAP = register(new MapItem(props("filled_map")));
	public static final Item DIAMOND_SWORD = register(new SwordItem(props("diamond_sword").stacksTo(1)));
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
