/*
 * Declares the mod's blocks, and through register gives each one an item under the same id. While
 * a block's factory runs, BlockKeyRegistry holds that block's resource key, and properties, copy
 * and plant stamp it onto the properties. Those helpers therefore work only when called inside a
 * factory. natural also assigns the item to the natural blocks tab, and flower builds on natural.
 * Carved pumpkin variants get a plain BlockItem worn on the head, and every other block gets an
 * ItemForBlock.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.blocks.AwakenedSoulSandBlock;
import com.syvotor.bignay.world.blocks.CompressedStone;
import com.syvotor.bignay.world.blocks.CopperDiodeBlock;
import com.syvotor.bignay.world.blocks.CopperFireBlock;
import com.syvotor.bignay.world.blocks.WeatheringCopperVerticalSlabBlock;
import com.syvotor.bignay.world.blocks.WoodcutterBlock;
import com.syvotor.bignay.world.blocks.custom.EquipablePumpkinBlock;
import com.syvotor.bignay.world.blocks.custom.HangingSignsBlock;
import com.syvotor.bignay.world.blocks.custom.IronButtonBlock;
import com.syvotor.bignay.world.blocks.custom.WallHangingSignsBlock;
import com.syvotor.bignay.world.items.ItemForBlock;
import com.syvotor.bignay.world.utils.BignayWoodType;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BrushableBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FungusBlock;
import net.minecraft.world.level.block.NetherSproutsBlock;
import net.minecraft.world.level.block.PumpkinBlock;
import net.minecraft.world.level.block.RootsBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TallFlowerBlock;
import net.minecraft.world.level.block.VineBlock;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class BignayBlocks {
	/**
	 * Collects the block factories under their ids. The suppliers declared below resolve to the
	 * built blocks.
	 */
	public static final Registrar<Block> BLOCKS = new Registrar<>();

	/**
	 * Key of the configured feature that VERDANT_FUNGUS passes to its FungusBlock. Only the key is
	 * built here.
	 */
	private static final ResourceKey<ConfiguredFeature<?, ?>> VERDANT_FUNGUS_FEATURE = ResourceKey.create(Registries.CONFIGURED_FEATURE,
			ResourceLocation.fromNamespaceAndPath("bignay", "verdant_fungus_planted"));

	/**
	 * These go through register alone, so they get an item but no TABS entry. CreativeTabs can
	 * still place them through its marker classes.
	 */
	public static final RegistrySupplier<WoodcutterBlock> WOODCUTTER = register("woodcutter", WoodcutterBlock::new);
	public static final RegistrySupplier<CopperFireBlock> COPPER_FIRE = register("copper_fire", CopperFireBlock::new);
	public static final RegistrySupplier<CopperDiodeBlock> COPPER_DIODE = register("copper_diode", CopperDiodeBlock::new);
	public static final RegistrySupplier<CompressedStone> COMPRESSED_STONE = register("compressed_stone", CompressedStone::new);
	public static final RegistrySupplier<AwakenedSoulSandBlock> AWAKENED_SOUL_SAND = register("awakened_soul_sand", AwakenedSoulSandBlock::new);
	/**
	 * Built on the iron block with the iron block set type.
	 */
	public static final RegistrySupplier<IronButtonBlock> IRON_BUTTON = register("iron_button", () -> new IronButtonBlock(Blocks.IRON_BLOCK, BlockSetType.IRON));
	/**
	 * Both signs have no collision, strength 1.0 and the verdant wood type. BignayBlockEntities
	 * lists these two as the blocks its hanging sign entity is valid on.
	 */
	public static final RegistrySupplier<HangingSignsBlock> VERDANT_HANGING_SIGN = register("verdant_hanging_sign", () -> new HangingSignsBlock(properties().noCollission().strength(1.0f), BignayWoodType.VERDANT));
	public static final RegistrySupplier<WallHangingSignsBlock> VERDANT_WALL_HANGING_SIGN = register("verdant_wall_hanging_sign", () -> new WallHangingSignsBlock(properties().noCollission().strength(1.0f), BignayWoodType.VERDANT));

	/**
	 * Each slab passes the supplier of the next weathering stage: unaffected, then exposed, then
	 * weathered, then oxidized. The oxidized slab passes null as the last stage. The later field
	 * is named with the class prefix because a simple-name reference to a field declared further
	 * down is rejected in an initializer. The lambda reads it only when the block is built. All
	 * four copy the copper block's properties.
	 */
	public static final RegistrySupplier<WeatheringCopperVerticalSlabBlock> CUT_COPPER_VERTICAL_SLAB = register("cut_copper_vertical_slab", () -> new WeatheringCopperVerticalSlabBlock(WeatheringCopper.WeatherState.UNAFFECTED, BignayBlocks.EXPOSED_CUT_COPPER_VERTICAL_SLAB, copy(Blocks.COPPER_BLOCK)));
	public static final RegistrySupplier<WeatheringCopperVerticalSlabBlock> EXPOSED_CUT_COPPER_VERTICAL_SLAB = register("exposed_cut_copper_vertical_slab", () -> new WeatheringCopperVerticalSlabBlock(WeatheringCopper.WeatherState.EXPOSED, BignayBlocks.WEATHERED_CUT_COPPER_VERTICAL_SLAB, copy(Blocks.COPPER_BLOCK)));
	public static final RegistrySupplier<WeatheringCopperVerticalSlabBlock> WEATHERED_CUT_COPPER_VERTICAL_SLAB = register("weathered_cut_copper_vertical_slab", () -> new WeatheringCopperVerticalSlabBlock(WeatheringCopper.WeatherState.WEATHERED, BignayBlocks.OXIDIZED_CUT_COPPER_VERTICAL_SLAB, copy(Blocks.COPPER_BLOCK)));
	public static final RegistrySupplier<WeatheringCopperVerticalSlabBlock> OXIDIZED_CUT_COPPER_VERTICAL_SLAB = register("oxidized_cut_copper_vertical_slab", () -> new WeatheringCopperVerticalSlabBlock(WeatheringCopper.WeatherState.OXIDIZED, null, copy(Blocks.COPPER_BLOCK)));

	/**
	 * Turns into red sand and uses the sand brushing sounds, with the full properties of
	 * suspicious sand.
	 */
	public static final RegistrySupplier<BrushableBlock> SUSPICIOUS_RED_SAND = natural("suspicious_red_sand", () -> new BrushableBlock(Blocks.RED_SAND, SoundEvents.BRUSH_SAND, SoundEvents.BRUSH_SAND_COMPLETED, copy(Blocks.SUSPICIOUS_SAND)));

	/**
	 * replaceable lets another block be placed into the space of these vines, sprouts and roots.
	 * The tall plants and flowers below use plant alone.
	 */
	public static final RegistrySupplier<VineBlock> ANCIENT_VINES = natural("ancient_vines", () -> new VineBlock(plant().replaceable()));
	public static final RegistrySupplier<NetherSproutsBlock> VERDANT_SPROUTS = natural("verdant_sprouts", () -> new NetherSproutsBlock(plant().replaceable()));
	public static final RegistrySupplier<NetherSproutsBlock> CRIMSON_SPROUTS = natural("crimson_sprouts", () -> new NetherSproutsBlock(plant().replaceable()));
	public static final RegistrySupplier<NetherSproutsBlock> MYCELIUM_SPROUTS = natural("mycelium_sprouts", () -> new NetherSproutsBlock(plant().replaceable()));
	public static final RegistrySupplier<RootsBlock> VERDANT_ROOTS = natural("verdant_roots", () -> new RootsBlock(plant().replaceable()));
	public static final RegistrySupplier<RootsBlock> MYCELIUM_ROOTS = natural("mycelium_roots", () -> new RootsBlock(plant().replaceable()));
	/**
	 * These double and tall flower blocks span two blocks in height.
	 */
	public static final RegistrySupplier<DoublePlantBlock> TALL_DEAD_BUSH = natural("tall_dead_bush", () -> new DoublePlantBlock(plant()));
	public static final RegistrySupplier<DoublePlantBlock> TALL_RED_MUSHROOM_CLUSTER = natural("tall_red_mushroom_cluster", () -> new DoublePlantBlock(plant()));
	public static final RegistrySupplier<DoublePlantBlock> TALL_BROWN_MUSHROOM_CLUSTER = natural("tall_brown_mushroom_cluster", () -> new DoublePlantBlock(plant()));
	public static final RegistrySupplier<TallFlowerBlock> PEONY = natural("peony", () -> new TallFlowerBlock(plant()));
	public static final RegistrySupplier<TallFlowerBlock> LILAC = natural("lilac", () -> new TallFlowerBlock(plant()));
	public static final RegistrySupplier<TallFlowerBlock> CYAN_ROSE_BUSH = natural("cyan_rose_bush", () -> new TallFlowerBlock(plant()));
	public static final RegistrySupplier<TallFlowerBlock> TALL_BULRUSH = natural("tall_bulrush", () -> new TallFlowerBlock(plant()));
	/**
	 * Every flower goes through flower, so all share the same effect, duration and plant
	 * properties, and all are listed in the natural blocks tab.
	 */
	public static final RegistrySupplier<FlowerBlock> BULRUSH = flower("bulrush");
	public static final RegistrySupplier<FlowerBlock> HYACINTH = flower("hyacinth");
	public static final RegistrySupplier<FlowerBlock> CLOVER = flower("clover");
	public static final RegistrySupplier<FlowerBlock> PURPLE_TULIP = flower("purple_tulip");
	public static final RegistrySupplier<FlowerBlock> LAPIS_LOTUS = flower("lapis_lotus");
	public static final RegistrySupplier<FlowerBlock> GOLDEN_POPPY = flower("golden_poppy");
	public static final RegistrySupplier<FlowerBlock> ROSE = flower("rose");
	public static final RegistrySupplier<FlowerBlock> CYAN_ROSE = flower("cyan_rose");
	public static final RegistrySupplier<FlowerBlock> HELIOTROPE = flower("heliotrope");
	public static final RegistrySupplier<FlowerBlock> PUFFBALLS = flower("puffballs");
	public static final RegistrySupplier<FlowerBlock> MARIGOLD = flower("marigold");
	public static final RegistrySupplier<FlowerBlock> MUSHROOM_CLUSTER = flower("mushroom_cluster");
	public static final RegistrySupplier<FlowerBlock> RED_MUSHROOM_CLUSTER = flower("red_mushroom_cluster");
	public static final RegistrySupplier<FlowerBlock> BROWN_MUSHROOM_CLUSTER = flower("brown_mushroom_cluster");
	/**
	 * Soul sand is the block the FungusBlock needs below it to grow the feature keyed above.
	 */
	public static final RegistrySupplier<FungusBlock> VERDANT_FUNGUS = natural("verdant_fungus", () -> new FungusBlock(VERDANT_FUNGUS_FEATURE, Blocks.SOUL_SAND, plant()));
	/**
	 * A plain full block with strength 1.0 and wood sounds, listed in the natural blocks tab.
	 */
	public static final RegistrySupplier<Block> VERDANT_WART_BLOCK = natural("verdant_wart_block", () -> new Block(properties().strength(1.0f).sound(SoundType.WOOD)));

	/**
	 * Copies the vanilla pumpkin's properties. Unlike the carved variants below, it goes through
	 * natural.
	 */
	public static final RegistrySupplier<PumpkinBlock> PALE_PUMPKIN = natural("pale_pumpkin", () -> new PumpkinBlock(copy(Blocks.PUMPKIN)));
	/**
	 * Pale variants use the nested PalePumpkin type and the others use EquipablePumpkinBlock.
	 * Because every one is an EquipablePumpkinBlock, register gives each the head-equippable
	 * BlockItem.
	 */
	public static final RegistrySupplier<EquipablePumpkinBlock> CARVED_PALE_PUMPKIN = register("carved_pale_pumpkin", EquipablePumpkinBlock.PalePumpkin::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> ANGRY_CARVED_PUMPKIN = register("angry_carved_pumpkin", EquipablePumpkinBlock::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> ANGRY_CARVED_PALE_PUMPKIN = register("angry_carved_pale_pumpkin", EquipablePumpkinBlock.PalePumpkin::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> ANXIOUS_CARVED_PUMPKIN = register("anxious_carved_pumpkin", EquipablePumpkinBlock::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> ANXIOUS_CARVED_PALE_PUMPKIN = register("anxious_carved_pale_pumpkin", EquipablePumpkinBlock.PalePumpkin::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> CREEPER_CARVED_PUMPKIN = register("creeper_carved_pumpkin", EquipablePumpkinBlock::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> CREEPER_CARVED_PALE_PUMPKIN = register("creeper_carved_pale_pumpkin", EquipablePumpkinBlock.PalePumpkin::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> DERPY_CARVED_PUMPKIN = register("derpy_carved_pumpkin", EquipablePumpkinBlock::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> DERPY_CARVED_PALE_PUMPKIN = register("derpy_carved_pale_pumpkin", EquipablePumpkinBlock.PalePumpkin::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> GHOST_CARVED_PUMPKIN = register("ghost_carved_pumpkin", EquipablePumpkinBlock::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> GHOST_CARVED_PALE_PUMPKIN = register("ghost_carved_pale_pumpkin", EquipablePumpkinBlock.PalePumpkin::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> HAPPY_CARVED_PUMPKIN = register("happy_carved_pumpkin", EquipablePumpkinBlock::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> HAPPY_CARVED_PALE_PUMPKIN = register("happy_carved_pale_pumpkin", EquipablePumpkinBlock.PalePumpkin::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> SKULL_CARVED_PUMPKIN = register("skull_carved_pumpkin", EquipablePumpkinBlock::new);
	public static final RegistrySupplier<EquipablePumpkinBlock> SKULL_CARVED_PALE_PUMPKIN = register("skull_carved_pale_pumpkin", EquipablePumpkinBlock.PalePumpkin::new);

	/**
	 * Wraps the factory so the block's key is set only while factory.get runs. The finally block
	 * clears it even if the factory throws, so a failed block does not leave its key behind for
	 * the next one. The item is registered right after under the same id. Its lambda calls
	 * block.get, so the block must already be built when the item is.
	 */
	private static <B extends Block> RegistrySupplier<B> register(String id, Supplier<B> factory) {
		RegistrySupplier<B> block = BLOCKS.register(id, () -> {
			// Example: the id rose gives the key bignay:rose in the block registry.
			BlockKeyRegistry.setCurrentKey(ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("bignay", id)));
			try {
				return factory.get();
			} finally {
				BlockKeyRegistry.clear();
			}
		});
		// A block that is an EquipablePumpkinBlock gets a BlockItem that uses the block's
		// description and can be put in the head slot but not swapped. Every other block gets an
		// ItemForBlock built from the item key and the block supplier.
		BignayItems.ITEMS.register(id, () -> block.get() instanceof EquipablePumpkinBlock
				? new BlockItem(block.get(), new Item.Properties().setId(BignayItems.key(id)).useBlockDescriptionPrefix().equippableUnswappable(EquipmentSlot.HEAD))
				: new ItemForBlock(BignayItems.key(id), block::get));
		return block;
	}

	private static <B extends Block> RegistrySupplier<B> natural(String id, Supplier<B> factory) {
		// Records the id with NATURAL_BLOCKS before registering, and CreativeTabs compares against
		// this entry when it builds each tab.
		BignayItems.TABS.put(id, CreativeModeTabs.NATURAL_BLOCKS);
		return register(id, factory);
	}

	private static RegistrySupplier<FlowerBlock> flower(String id) {
		// The same effect and duration are given to every flower built here.
		return natural(id, () -> new FlowerBlock(MobEffects.SATURATION, 0.35f, plant()));
	}

	private static BlockBehaviour.Properties properties() {
		// Must be called while a factory from register is running, because only then does
		// BlockKeyRegistry hold the key of the block being built. Every factory above calls it
		// inside its lambda.
		return BlockBehaviour.Properties.of().setId(BlockKeyRegistry.getCurrentKey());
	}

	private static BlockBehaviour.Properties copy(Block base) {
		// Copies all of the base block's properties, then setId gives the copy the key of the
		// block being built.
		return BlockBehaviour.Properties.ofFullCopy(base).setId(BlockKeyRegistry.getCurrentKey());
	}

	private static BlockBehaviour.Properties plant() {
		// No collision, instant break and grass sounds. Callers add replaceable where they want
		// it.
		return properties().noCollission().instabreak().sound(SoundType.GRASS);
	}
}
