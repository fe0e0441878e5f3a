package com.syvotor.bignay.blocks;

import com.syvotor.bignay.items.ItemInit;
import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AttachedStemBlock;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.StemGrownBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ToolActions;

public class PumpkinBlock extends StemGrownBlock implements CreativeTabProvider {

    public PumpkinBlock(MapColor color) {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(color)
                .m_280658_(NoteBlockInstrument.DIDGERIDOO)
                .m_60978_(1.0F)
                .m_60918_(SoundType.f_56736_)
                .m_278166_(PushReaction.DESTROY));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
                                 BlockHitResult hit) {
        ItemStack itemstack = player.m_21120_(hand);
        // The check is on the SHEARS_CARVE tool action rather than on a specific item, so any item
        // that reports that action can carve.
        if (itemstack.canPerformAction(ToolActions.SHEARS_CARVE)) {
            // All world changes run only off the client; on the client the method goes straight to
            // the result.
            if (!level.f_46443_) {
                Direction direction = hit.m_82434_();
                // Clicking the top or bottom carves the side facing the player
                Direction direction1 = direction.m_122434_() == Direction.Axis.Y ? player.m_6350_().m_122424_() : direction;
                level.m_5594_(null, pos, SoundEvents.f_12296_, SoundSource.BLOCKS, 1.0F, 1.0F);
                // The result is always the carved pale pumpkin, whatever map color this block was
                // built with, with its facing property set to the chosen side.
                level.m_7731_(pos, BlockInit.CARVED_PALE_PUMPKIN.get().m_49966_().m_61124_(CarvedPumpkinBlock.f_51367_, direction1), 11);
                itemstack.m_41622_(1, player, p -> p.m_21190_(hand));
                // The seeds spawn 0.65 blocks out from the centre toward the carved side and 0.1
                // above the block's base: carving a side whose m_122429_ is 1 and m_122431_ is 0
                // on the block at 10, 64, 20 spawns them at 11.15, 64.1, 20.5.
                ItemEntity itementity = new ItemEntity(
                        level, pos.m_123341_() + 0.5 + direction1.m_122429_() * 0.65,
                        pos.m_123342_() + 0.1, pos.m_123343_() + 0.5 + direction1.m_122431_() * 0.65,
                        new ItemStack(ItemInit.PALE_PUMPKIN_SEEDS.get(), 4)
                );
                // The starting velocity is 0.05 outward along the side's step values and 0.05
                // upward, plus a random term scaled by 0.02 on each horizontal axis.
                itementity.m_20334_(
                        0.05 * direction1.m_122429_() + level.f_46441_.m_188500_() * 0.02,
                        0.05, 
                        0.05 * direction1.m_122431_() + level.f_46441_.m_188500_() * 0.02
                );
                level.m_7967_(itementity);
                level.m_142346_(player, GameEvent.f_157781_, pos);
                player.m_36246_(Stats.f_12982_.m_12902_(Items.f_42574_));
            }

            // Passing the client-side flag reports the click as handled on both sides, although
            // the carve happened only off the client.
            return InteractionResult.m_19078_(level.f_46443_);
        }

        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    public StemBlock m_7161_() {
        // The cast expects the registered entry to be a StemBlock; any other block type there
        // throws ClassCastException when this is called.
        return (StemBlock) BlockInit.PALE_PUMPKIN_STEM.get();
    }

    @Override
    public AttachedStemBlock m_7810_() {
        // Likewise, this registry entry must be an AttachedStemBlock for the cast to succeed.
        return (AttachedStemBlock) BlockInit.ATTACHED_PALE_PUMPKIN_STEM.get();
    }

    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256776_);
    }
}
