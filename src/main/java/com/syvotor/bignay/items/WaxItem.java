/*
 * Turns a copper block into its waxed counterpart when the item is used on it, by finding a block
 * whose registry id adds a "waxed_" prefix in the same namespace. The use handler filters the
 * target by name, resolves the waxed block, copies the properties both states share, places the
 * new state, then updates the used stack and plays sound and particles. Every failed check returns
 * PASS before the world is changed.
 */
package com.syvotor.bignay.items;

import com.syvotor.bignay.utils.CreativeTabProvider;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class WaxItem extends Item implements CreativeTabProvider {

    public WaxItem() {
        super(new Item.Properties());
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);

        // Check if block is copper and not already waxed
        boolean isCopper = state.m_60734_().m_49954_().getString().toLowerCase().contains("copper");
        // Both tests read the block's displayed name lowercased, so a block named "Waxed Copper"
        // matches both and is skipped.
        boolean isWaxed = state.m_60734_().m_49954_().getString().toLowerCase().contains("waxed");

        if (level.f_46443_ || !isCopper || isWaxed) {
            return InteractionResult.PASS; // only modify on server side
        }

        // Replace block with waxed version
        // Example: oxidized copper -> waxed_oxidized_copper
        ResourceLocation originalId = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        // A block without a registry key can't be mapped to a waxed id.
        if (originalId == null) return InteractionResult.PASS;

        // Only the path gets the prefix: cut_copper_stairs becomes waxed_cut_copper_stairs in the
        // same namespace.
        String waxedName = "waxed_" + originalId.m_135815_();
        ResourceLocation waxedId = new ResourceLocation(originalId.m_135827_(), waxedName);
        Block waxedBlock = ForgeRegistries.BLOCKS.getValue(waxedId);

        // containsKey is checked as well as null, so an id with no registered block is rejected
        // even if the lookup returns some block.
        if (waxedBlock == null || !ForgeRegistries.BLOCKS.containsKey(waxedId)) return InteractionResult.PASS;

        // Set the new state with the same properties where possible (like copper type)
        BlockState newState = waxedBlock.m_49966_();
        // Try copying compatible properties (e.g., variant)
        for (Property<?> property : state.m_61147_()) {
            // Only properties the waxed default state also defines are copied; any others keep the
            // waxed block's defaults.
            if (newState.m_61138_(property)) {
                newState = copyProperty(newState, state, property);
            }
        }

        level.m_7731_(pos, newState, 3);
        context.m_43722_().m_41774_(1);
        level.m_5594_(null, pos, SoundEvents.f_144178_, SoundSource.BLOCKS, 1.0F, 1.0F);

        // Spawn wax particles using ServerLevel's spawnParticles method
        if (level instanceof ServerLevel serverLevel) {
            // The +0.5 offsets centre the particles on the block; they only spawn when the level
            // is a ServerLevel.
            serverLevel.m_8767_(
                    ParticleTypes.f_175828_,
                    pos.m_123341_() + 0.5,
                    pos.m_123342_() + 0.5,
                    pos.m_123343_() + 0.5,
                    30,  // number of particles
                    0.5, 0.5, 0.5, // spread
                    0.0  // speed
            );
        }

        return InteractionResult.SUCCESS; // successful interaction
    }

    // Helper: copy property safely
    private static <T extends Comparable<T>> BlockState copyProperty(BlockState to, BlockState from, Property<?> property) {
        // The unchecked casts bind the wildcard property to one type T so its value can be set
        // back on a property of the same type, which holds because the value is read from that
        // very property.
        return to.m_61124_((Property<T>) property, (T) from.m_61143_((Property<T>) property));
    }

    @Override
    public List<ResourceKey<CreativeModeTab>> getCreativeTabs() {
        return List.of(CreativeModeTabs.f_256968_);
    }
}
