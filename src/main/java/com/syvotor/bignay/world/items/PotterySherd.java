/*
 * Item with default properties from its registry key, tagged with the Ingredients interface.
 */
package com.syvotor.bignay.world.items;

import com.syvotor.bignay.world.items.tabs.Ingredients;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class PotterySherd extends Item implements Ingredients {

    public PotterySherd(ResourceKey<Item> key) {
        super(new Item.Properties().setId(key));
    }

}
