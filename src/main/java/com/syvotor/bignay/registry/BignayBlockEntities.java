/*
 * Registers one block entity type for the hanging signs, valid on the verdant hanging sign and the
 * verdant wall hanging sign.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.blocks.be.HangingSignsBlockEntity;

import java.util.Set;

import net.minecraft.world.level.block.entity.BlockEntityType;

public class BignayBlockEntities {
    public static final Registrar<BlockEntityType<?>> BLOCK_ENTITIES = new Registrar<>();

    public static final RegistrySupplier<BlockEntityType<HangingSignsBlockEntity>> HANGING_SIGNS = BLOCK_ENTITIES.register("hanging_signs",
            () -> new BlockEntityType<>(HangingSignsBlockEntity::new,
                    Set.of(BignayBlocks.VERDANT_HANGING_SIGN.get(), BignayBlocks.VERDANT_WALL_HANGING_SIGN.get())));
}
