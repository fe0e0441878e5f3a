// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public final class Blocks {
	public static final AirBlock AIR = register(new AirBlock(p("air").replaceable().noCollission()));
	/**
	 * Stone, cobblestone and stone bricks here lack requiresCorrectToolForDrops, map colour and
	 * instrument, which Minecraft's versions set.
	 */
	public static final Block STONE = register(new Block(p("stone").strength(1.5F, 6.0F)));
	public static final Block COBBLESTONE = register(new Block(p("cobblestone").strength(2.0F, 6.0F)));
	public static final Block MOSSY_COBBLESTONE = register(new Block(p("mossy_cobblestone").strength(2.0F, 6.0F)));
	public static final Block STONE_BRICKS = register(new Block(p("stone_bricks").strength(1.5F, 6.0F)));
	public static final StairBlock COBBLESTONE_STAIRS = register(new StairBlock(COBBLESTONE.defaultBlockState(), p("cobblestone_stairs")));
	public static final StairBlock MOSSY_COBBLESTONE_STAIRS = register(new StairBlock(MOSSY_COBBLESTONE.defaultBlockState(), p("mossy_cobblestone_stairs")));
	public static final Block DIRT = register(new Block(p("dirt").strength(0.5F)));
	/**
	 * Sand, red sand and gravel are plain blocks here, so they do not fall as Minecraft's do.
	 */
	public static final Block SAND = register(new Block(p("sand").strength(0.5F)));
	public static final Block RED_SAND = register(new Block(p("red_sand").strength(0.5F)));
	public static final Block SANDSTONE = register(new Block(p("sandstone").strength(0.8F)));
	public static final Block GRAVEL = register(new Block(p("gravel").strength(0.6F)));
	public static final BrushableBlock SUSPICIOUS_SAND = register(new BrushableBlock(SAND, SoundEvents.BRUSH_SAND, SoundEvents.BRUSH_SAND_COMPLETED, p("suspicious_sand").strength(0.25F)));
	public static final BrushableBlock SUSPICIOUS_GRAVEL = register(new BrushableBlock(GRAVEL, SoundEvents.BRUSH_SAND, SoundEvents.BRUSH_SAND_COMPLETED, p("suspicious_gravel").strength(0.25F)));
	public static final SoulSandBlock SOUL_SAND = register(new SoulSandBlock(p("soul_sand").strength(0.5F)));
	/**
	 * Water is a plain block with no fluid here, unlike Minecraft's liquid block.
	 */
	public static final Block WATER = register(new Block(p("water").replaceable().noCollission()));
	/**
	 * The log, slab and fence are plain blocks here, without the axis, slab type or connection
	 * states that Minecraft's carry.
	 */
	public static final Block OAK_LOG = register(new Block(p("oak_log").strength(2.0F)));
	public static final Block OAK_PLANKS = register(new Block(p("oak_planks").strength(2.0F, 3.0F)));
	public static final Block OAK_SLAB = register(new Block(p("oak_slab").strength(2.0F, 3.0F)));
	public static final StairBlock OAK_STAIRS = register(new StairBlock(OAK_PLANKS.defaultBlockState(), p("oak_stairs")));
	public static final Block OAK_FENCE = register(new Block(p("oak_fence").strength(2.0F, 3.0F)));
	public static final DoorBlock OAK_DOOR = register(new DoorBlock(BlockSetType.OAK, p("oak_door").strength(3.0F).noOcclusion()));
	public static final Block IRON_BLOCK = register(new Block(p("iron_block").strength(5.0F, 6.0F).requiresCorrectToolForDrops()));
	public static final WeatheringCopperFullBlock COPPER_BLOCK = register(new WeatheringCopperFullBlock(WeatheringCopper.WeatherState.UNAFFECTED, p("copper_block").strength(3.0F, 6.0F)));
	public static final WeatheringCopperFullBlock EXPOSED_COPPER = register(new WeatheringCopperFullBlock(WeatheringCopper.WeatherState.EXPOSED, p("exposed_copper").strength(3.0F, 6.0F)));
	public static final WeatheringCopperFullBlock WEATHERED_COPPER = register(new WeatheringCopperFullBlock(WeatheringCopper.WeatherState.WEATHERED, p("weathered_copper").strength(3.0F, 6.0F)));
	public static final WeatheringCopperFullBlock OXIDIZED_COPPER = register(new WeatheringCopperFullBlock(WeatheringCopper.WeatherState.OXIDIZED, p("oxidized_copper").strength(3.0F, 6.0F)));
	public static final PoweredBlock REDSTONE_BLOCK = register(new PoweredBlock(p("redstone_block").strength(5.0F, 6.0F)));
	public static final DispenserBlock DISPENSER = register(new DispenserBlock(p("dispenser").strength(3.5F)));
	public static final ChestBlock CHEST = register(new ChestBlock(p("chest").strength(2.5F)));
	public static final ComposterBlock COMPOSTER = register(new ComposterBlock(p("composter").strength(0.6F)));
	public static final StonecutterBlock STONECUTTER = register(new StonecutterBlock(p("stonecutter").strength(3.5F)));
	public static final AnvilBlock ANVIL = register(new AnvilBlock(p("anvil").strength(5.0F, 1200.0F)));
	public static final FletchingTableBlock FLETCHING_TABLE = register(new FletchingTableBlock(p("fletching_table").strength(2.5F)));
	public static final ChiseledBookShelfBlock CHISELED_BOOKSHELF = register(new ChiseledBookShelfBlock(p("chiseled_bookshelf").strength(1.5F)));
	/**
	 * The bed is a plain block here, without Minecraft's head and foot parts or facing.
	 */
	public static final Block RED_BED = register(new Block(p("red_bed").strength(0.2F)));
	public static final PumpkinBlock PUMPKIN = register(new PumpkinBlock(p("pumpkin").strength(1.0F)));
	public static final Block WHITE_WOOL = register(new Block(p("white_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block ORANGE_WOOL = register(new Block(p("orange_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block MAGENTA_WOOL = register(new Block(p("magenta_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block LIGHT_BLUE_WOOL = register(new Block(p("light_blue_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block YELLOW_WOOL = register(new Block(p("yellow_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block LIME_WOOL = register(new Block(p("lime_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block PINK_WOOL = register(new Block(p("pink_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block GRAY_WOOL = register(new Block(p("gray_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block LIGHT_GRAY_WOOL = register(new Block(p("light_gray_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block CYAN_WOOL = register(new Block(p("cyan_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block PURPLE_WOOL = register(new Block(p("purple_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block BLUE_WOOL = register(new Block(p("blue_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block BROWN_WOOL = register(new Block(p("brown_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block GREEN_WOOL = register(new Block(p("green_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block RED_WOOL = register(new Block(p("red_wool").strength(0.8F).sound(SoundType.WOOL)));
	public static final Block BLACK_WOOL = register(new Block(p("black_wool").strength(0.8F).sound(SoundType.WOOL)));

	private static BlockBehaviour.Properties p(String name) {
		return BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name)));
	}

	private static <B extends Block> B register(B block) {
		return Registry.register(BuiltInRegistries.BLOCK, block.properties().id(), block);
	}
}
