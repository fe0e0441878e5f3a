/*
 * Block item whose block is taken from the supplier once, at construction, and whose name comes
 * from the block's description key.
 */
package com.syvotor.bignay.world.items;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ItemForBlock extends BlockItem {

    public ItemForBlock(ResourceKey<Item> key, Supplier<Block> block) {
        super(block.get(), new Properties().setId(key).useBlockDescriptionPrefix());
    }

}
