/*
 * Builds a list of numeric item registry ids in creative-tab display order. It first rebuilds tab
 * contents for the vanilla feature set, then walks every tab and each of its display items in
 * turn. Because the ids go into a `LinkedHashSet`, an item that appears in several tabs keeps the
 * position of its first appearance.
 */
package com.syvotor.bignay.client.containers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;

final class Sorter {

    private Sorter() {
    }

    static List<Integer> computeCreativeOrder(RegistryAccess registries) {
        // The rebuild fills each tab's display items; without it `getDisplayItems` may be empty or
        // stale for these registries.
        CreativeModeTabs.tryRebuildTabContents(FeatureFlags.VANILLA_SET, false, registries);
        Set<Integer> order = new LinkedHashSet<>();
        for (CreativeModeTab tab : CreativeModeTabs.allTabs()) {
            for (ItemStack stack : tab.getDisplayItems()) {
                order.add(BuiltInRegistries.ITEM.getId(stack.getItem()));
            }
        }
        return new ArrayList<>(order);
    }
}
