/*
 * Registers two wood types in the bignay namespace. One reuses the crimson block set. The other is
 * built on a custom nether brick block set, whose doors and trapdoors use wooden sounds while its
 * pressure plates and buttons use stone clicks.
 */
package com.syvotor.bignay.utils;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class BignayWoodType {

    // Verdant
    public static final WoodType VERDANT = WoodType.register(new WoodType("bignay:verdant", BlockSetType.CRIMSON));

    // Nether Brick
    public static final BlockSetType NETHER_BRICK = new BlockSetType("bignay:nether_brick", true, true, false, BlockSetType.PressurePlateSensitivity.EVERYTHING, SoundType.NETHER_BRICKS, SoundEvents.WOODEN_DOOR_CLOSE, SoundEvents.WOODEN_DOOR_OPEN, SoundEvents.WOODEN_TRAPDOOR_CLOSE, SoundEvents.WOODEN_TRAPDOOR_OPEN, SoundEvents.STONE_PRESSURE_PLATE_CLICK_OFF, SoundEvents.STONE_PRESSURE_PLATE_CLICK_ON, SoundEvents.STONE_BUTTON_CLICK_OFF, SoundEvents.STONE_BUTTON_CLICK_ON);
    /**
     * This has to stay declared after NETHER_BRICK because it reads that field during static
     * initialization.
     */
    public static final WoodType NETHER_BRICK_WOOD_TYPE = WoodType.register(new WoodType("bignay:nether_brick", NETHER_BRICK));
}
