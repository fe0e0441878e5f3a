/*
 * Builds blocks on EquipableCarvedPumpkinBlock with their own properties: strength 1.0F, sound
 * f_56736_, PushReaction.DESTROY, and an m_60922_ predicate that always allows. The nested
 * PalePumpkin repeats that setup with a different map colour, and both report the f_256776_
 * creative tab.
 */
package com.syvotor.bignay.blocks;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.EquipableCarvedPumpkinBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class EquipablePumpkinBlock extends EquipableCarvedPumpkinBlock implements CreativeTabProvider {
    public EquipablePumpkinBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283750_)
                .m_60978_(1.0F)
                .m_60918_(SoundType.f_56736_)
                .m_60922_(EquipablePumpkinBlock::always)
                .m_278166_(PushReaction.DESTROY));
    }

    public EquipablePumpkinBlock(Properties properties) {
        super(properties);
    }

    /**
     * Taking Object varargs lets one method fit a predicate of any arity. It ignores its arguments
     * and returns a boxed true, which unboxes where a boolean is expected.
     */
    private static Boolean always(Object... o) {
        return true;
    }

    public static class PalePumpkin extends EquipablePumpkinBlock {
        public PalePumpkin() {
            // Differs from the outer no-argument constructor only in map colour f_283779_. The
            // lambda forwards its four arguments to always, which discards them.
            super(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283779_)
                    .m_60978_(1.0F)
                    .m_60918_(SoundType.f_56736_)
                    .m_60922_((state, world, pos, type) -> EquipablePumpkinBlock.always(state, world, pos, type))
                    .m_278166_(PushReaction.DESTROY));
        }
    }

    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256776_);
    }
}
