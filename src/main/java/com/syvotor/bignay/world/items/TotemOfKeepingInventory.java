/*
 * Item that does not stack and has uncommon rarity, tagged with the Combat interface; the shown
 * code gives it no other behaviour.
 */
package com.syvotor.bignay.world.items;

import com.syvotor.bignay.world.items.tabs.Combat;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TotemOfKeepingInventory extends Item implements Combat {

    public TotemOfKeepingInventory(ResourceKey<Item> key) {
        super(new Item.Properties().setId(key).stacksTo(1).rarity(Rarity.UNCOMMON));
    }

}
