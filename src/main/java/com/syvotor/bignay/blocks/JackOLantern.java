package com.syvotor.bignay.blocks;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class JackOLantern extends CarvedPumpkinBlock implements CreativeTabProvider {

    public JackOLantern() {
        // The light level is a constant 15 for every state, because the lambda ignores its state
        // argument.
        super(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283750_)
            .m_60978_(1.0F)
            .m_60918_(SoundType.f_56736_)
            .m_60953_((state) -> 15)
            .m_60922_(JackOLantern::always)
            .m_278166_(PushReaction.DESTROY));
    }

    public JackOLantern(Properties props) {
        // Lets the nested variants pass their own complete property sets while keeping this
        // class's creative tab.
        super(props);
    }

    /**
     * The varargs parameter lets one method reference fit whatever predicate m_60922_ expects; the
     * arguments are ignored and the result is always true.
     */
    private static Boolean always(Object... obj) {
        return true;
    }

    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256776_);
    }

    public static class Soul extends JackOLantern {
        public Soul() {
            super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283750_)
                .m_60978_(1.0F)
                .m_60918_(SoundType.f_56736_)
                .m_60953_((state) -> 10)
                .m_60922_(JackOLantern::always)
                .m_278166_(PushReaction.DESTROY));
        }
    }

    public static class Pale extends JackOLantern {
        public Pale() {
            super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283779_)
                .m_60978_(1.0F)
                .m_60918_(SoundType.f_56736_)
                .m_60953_((state) -> 15)
                .m_60922_(JackOLantern::always)
                .m_278166_(PushReaction.DESTROY));
        }
    }

    public static class SoulPale extends JackOLantern {
        public SoulPale() {
            super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283779_)
                .m_60978_(1.0F)
                .m_60918_(SoundType.f_56736_)
                .m_60953_((state) -> 10)
                .m_60922_(JackOLantern::always)
                .m_278166_(PushReaction.DESTROY));
        }
    }
}
