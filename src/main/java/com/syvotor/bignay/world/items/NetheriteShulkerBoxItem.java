/*
 * Block item for a supplied block that does not stack, resists fire, and is named from the block's
 * description key; the supplier is read once, at construction.
 */
package com.syvotor.bignay.world.items;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class NetheriteShulkerBoxItem extends BlockItem {

    public NetheriteShulkerBoxItem(ResourceKey<Item> key, Supplier<Block> block) {
        super(block.get(), new Properties().setId(key).useBlockDescriptionPrefix().stacksTo(1).fireResistant());
    }

}
