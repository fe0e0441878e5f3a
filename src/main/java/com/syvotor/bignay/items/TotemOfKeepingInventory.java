/*
 * Item with uncommon rarity, whose properties also receive the value 1 before the rarity is set,
 * and no behaviour beyond getCreativeTabs, which returns an immutable list holding a single
 * creative tab key.
 */
package com.syvotor.bignay.items;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TotemOfKeepingInventory extends Item implements CreativeTabProvider {

    public TotemOfKeepingInventory() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }

    // Creative Tab
    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256797_);
    }
}
