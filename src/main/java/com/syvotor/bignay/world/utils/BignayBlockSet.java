/*
 * Two custom block set types. Each constructor call is positional, so swapping two of its sound
 * arguments would silently change which action plays which sound.
 */
package com.syvotor.bignay.world.utils;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class BignayBlockSet {

    /**
     * EVERYTHING sensitivity lets any entity, dropped items included, press this set's pressure
     * plates. Its doors and trapdoors use the wooden sounds.
     */
    public static final BlockSetType NETHER_BRICK = new BlockSetType(
            "bignay:nether_brick", true, true,
            false, BlockSetType.PressurePlateSensitivity.EVERYTHING,
            SoundType.NETHER_BRICKS, SoundEvents.WOODEN_DOOR_CLOSE,
            SoundEvents.WOODEN_DOOR_OPEN, SoundEvents.WOODEN_TRAPDOOR_CLOSE,
            SoundEvents.WOODEN_TRAPDOOR_OPEN, SoundEvents.NETHER_BRICKS_BREAK,
            SoundEvents.NETHER_BRICKS_HIT, SoundEvents.STONE_BUTTON_CLICK_OFF,
            SoundEvents.STONE_BUTTON_CLICK_ON);

    /**
     * Same layout as NETHER_BRICK, but MOBS sensitivity limits pressure plates to living entities.
     */
    public static final BlockSetType DEEPSLATE = new BlockSetType(
            "bignay:deepslate", true, true,
            false, BlockSetType.PressurePlateSensitivity.MOBS,
            SoundType.DEEPSLATE, SoundEvents.WOODEN_DOOR_CLOSE,
            SoundEvents.WOODEN_DOOR_OPEN, SoundEvents.WOODEN_TRAPDOOR_CLOSE,
            SoundEvents.WOODEN_TRAPDOOR_OPEN, SoundEvents.DEEPSLATE_BREAK,
            SoundEvents.DEEPSLATE_BRICKS_BREAK, SoundEvents.STONE_BUTTON_CLICK_OFF,
            SoundEvents.STONE_BUTTON_CLICK_ON);

}
