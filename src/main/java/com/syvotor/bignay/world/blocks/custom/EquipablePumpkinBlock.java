/*
 * Carved-pumpkin blocks marked with NaturalBlocks: an orange one, and a light-gray PalePumpkin
 * subtype. Both are built from the same hand-set properties and differ only in map color.
 */
package com.syvotor.bignay.world.blocks.custom;

import com.syvotor.bignay.registry.core.BlockKeyRegistry;
import com.syvotor.bignay.world.items.tabs.NaturalBlocks;

import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class EquipablePumpkinBlock extends CarvedPumpkinBlock implements NaturalBlocks {

    public EquipablePumpkinBlock() {
        // Strength 1.0 sets both hardness and blast resistance to 1. The spawn predicate lets any
        // entity type spawn on the block, and pistons destroy it instead of pushing it.
        super(Properties.of()
                        .setId(BlockKeyRegistry.getAndClear())
                        .mapColor(MapColor.COLOR_ORANGE)
                        .strength(1.0f)
                        .sound(SoundType.WOOD)
                        .isValidSpawn((state, level, pos, type) -> always(state, level, pos, type))
                        .pushReaction(PushReaction.DESTROY)
                );
    }

    public EquipablePumpkinBlock(Properties properties) {
        super(properties);
    }

    /**
     * Ignores its arguments and returns true, which makes it serve as the always-allowed spawn
     * predicate.
     */
    private static Boolean always(Object... args) {
        return true;
    }

    public static class PalePumpkin extends EquipablePumpkinBlock {

        public PalePumpkin() {
            super(Properties.of()
                    .setId(BlockKeyRegistry.getAndClear())
                    .mapColor(MapColor.COLOR_LIGHT_GRAY)
                    .strength(1.0f)
                    .sound(SoundType.WOOD)
                    .isValidSpawn((state, level, pos, type) -> always(state, level, pos, type))
                    .pushReaction(PushReaction.DESTROY)
            );
        }
    }

}
