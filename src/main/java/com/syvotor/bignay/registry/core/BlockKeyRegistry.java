/*
 * Holds one block registry key per thread so that a block constructor can read the key it is being
 * built under. The block constructors here call getAndClear, which also empties the slot, so each
 * construction expects its own key to have been set just before, on the same thread.
 */
package com.syvotor.bignay.registry.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public class BlockKeyRegistry {
    private static final ThreadLocal<ResourceKey<Block>> CURRENT_KEY = new ThreadLocal<>();

    public static void setCurrentKey(ResourceKey<Block> key) {
        CURRENT_KEY.set(key);
    }

    public static ResourceKey<Block> getCurrentKey() {
        return CURRENT_KEY.get();
    }

    public static ResourceKey<Block> getAndClear() {
        ResourceKey<Block> key = CURRENT_KEY.get();
        CURRENT_KEY.remove();
        return key;
    }

    public static void clear() {
        CURRENT_KEY.remove();
    }
}
