package com.syvotor.bignay.blocks;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class NetherStemBlock extends RotatedPillarBlock implements CreativeTabProvider {
    
    public NetherStemBlock(MapColor color)
    {
        super(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(color)
                    .m_280658_(NoteBlockInstrument.BASS)
                    .m_60978_(2F)
                    .m_60918_(SoundType.f_56763_)
                );
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                 InteractionHand hand, BlockHitResult hit) {
        ItemStack itemStack = player.m_21120_(hand);

        // Axe interaction for stripping
        if (itemStack.m_41720_() instanceof AxeItem) {
            // The key is read from the state's block, so the name is that of whichever registered
            // block the state belongs to.
            ResourceLocation key = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
            if (key != null && !key.m_135815_().contains("stripped")) {
                // Same namespace, with the prefix added to the whole path: a block registered as
                // red_stem is replaced by stripped_red_stem.
                String strippedPath = "stripped_" + key.m_135815_();
                Block strippedStem = ForgeRegistries.BLOCKS.getValue(
                    new ResourceLocation(key.m_135827_(), strippedPath));
                // A null result or Blocks.f_50016_ counts as no variant, and handling continues to
                // the parent.
                if (strippedStem != null && strippedStem != Blocks.f_50016_) {
                    // Only the axis is copied and other properties keep their defaults; the
                    // stripped block must declare the same axis property for this to work.
                    BlockState newState = strippedStem.m_49966_()
                        .m_61124_(f_55923_, state.m_61143_(f_55923_));
                    level.m_7731_(pos, newState, 11);
                    level.m_5594_(player, pos, SoundEvents.f_11688_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    // Tool damage is applied only off the client, while the block swap and the
                    // sound run on both sides.
                    if (!level.m_5776_()) {
                        itemStack.m_41622_(1, player, (p) -> p.m_21190_(hand));
                    }
                    return InteractionResult.m_19078_(level.m_5776_());
                }
            }
        }
        return super.m_6227_(state, level, pos, player, hand, hit);
    }

    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256788_);
    }
    
}
