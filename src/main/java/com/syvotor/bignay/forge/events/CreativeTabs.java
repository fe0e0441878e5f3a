/*
 * Fills the vanilla creative tabs with the mod's items as each tab's contents are built. An item
 * is listed in a tab if any of three checks match. It was given that tab in BignayItems.TABS, or
 * the item is an instance of the marker class mapped to the tab, or it is a block item whose block
 * is an instance of that marker.
 */
package com.syvotor.bignay.forge.events;

import com.syvotor.bignay.registry.BignayItems;
import com.syvotor.bignay.world.items.tabs.BuildingBlocks;
import com.syvotor.bignay.world.items.tabs.Combat;
import com.syvotor.bignay.world.items.tabs.FunctionalBlocks;
import com.syvotor.bignay.world.items.tabs.Ingredients;
import com.syvotor.bignay.world.items.tabs.NaturalBlocks;
import com.syvotor.bignay.world.items.tabs.RedstoneBlocks;
import com.syvotor.bignay.world.items.tabs.ToolsAndUtilities;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bignay", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeTabs {
    /**
     * Maps each vanilla tab key to a marker type. Items or blocks of that type are listed in that
     * tab.
     */
    private static final Map<ResourceKey<CreativeModeTab>, Class<?>> MARKERS = Map.of(
            CreativeModeTabs.BUILDING_BLOCKS, BuildingBlocks.class,
            CreativeModeTabs.NATURAL_BLOCKS, NaturalBlocks.class,
            CreativeModeTabs.FUNCTIONAL_BLOCKS, FunctionalBlocks.class,
            CreativeModeTabs.REDSTONE_BLOCKS, RedstoneBlocks.class,
            CreativeModeTabs.COMBAT, Combat.class,
            CreativeModeTabs.INGREDIENTS, Ingredients.class,
            CreativeModeTabs.TOOLS_AND_UTILITIES, ToolsAndUtilities.class);

    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        // Tabs not in the map get Void.class, which no item or block object can be an instance of,
        // so only the TABS lookup can match for them.
        Class<?> marker = MARKERS.getOrDefault(event.getTabKey(), Void.class);
        BignayItems.ITEMS.getEntries().forEach(entry -> {
            Item item = entry.get();
            // The && binds tighter than the ||, so the last check asks for a block item whose
            // block matches. Example: a flower registered through natural() has its id mapped to
            // NATURAL_BLOCKS, so it is accepted when that tab is built, whatever its class. An
            // item that matches several tabs is added to each.
            if (event.getTabKey() == BignayItems.TABS.get(entry.getId()) || marker.isInstance(item) || item instanceof BlockItem blockItem && marker.isInstance(blockItem.getBlock())) {
                event.accept(item);
            }
        });
    }
}
