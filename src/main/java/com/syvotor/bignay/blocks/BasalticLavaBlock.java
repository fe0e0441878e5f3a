/*
 * Defines a solid block whose properties start from Blocks.f_50137_ through m_60926_, with a light
 * value of 3, strength values 1.25F and 4.2F, and custom predicates. It hurts some living entities
 * in its m_141947_ hook and reports two creative tabs through CreativeTabProvider.
 */
package com.syvotor.bignay.blocks;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class BasalticLavaBlock extends Block implements CreativeTabProvider {
    public BasalticLavaBlock() {
        // The light lambda ignores the state, so every state gives 3. The m_60922_ predicate
        // defers to the entity type's m_20672_ result.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50137_)
                .m_284180_(MapColor.f_283820_)
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60999_()
                .m_60953_((state) -> 3)
                .m_60913_(1.25F, 4.2F)
                .m_60922_((beh, blockg, bps, t) -> t.m_20672_())
                .m_60982_(BasalticLavaBlock::always)
                .m_60991_(BasalticLavaBlock::always));
    }

    /**
     * Serves both the m_60982_ and m_60991_ predicates, answering true for every state and
     * position.
     */
    private static boolean always(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Damage needs all three checks to pass: the entity is not m_20161_, it is a LivingEntity,
        // and EnchantmentHelper.m_44938_ is false for it. Any other entity takes nothing.
        if (!entity.m_20161_() && entity instanceof LivingEntity livingentity && !EnchantmentHelper.m_44938_(livingentity)) {
            entity.m_6469_(level.m_269111_().m_269047_(), 1.0F);
        }
        // The superclass hook runs afterwards whether or not damage was dealt.
        super.m_141947_(level, pos, state, entity);
    }

    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256776_, CreativeModeTabs.f_256791_);
    }
}
