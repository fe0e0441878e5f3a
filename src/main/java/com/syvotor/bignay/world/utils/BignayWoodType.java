/*
 * Registers two wood types when the class loads. VERDANT borrows the vanilla crimson block set,
 * while the nether brick type uses BignayBlockSet.NETHER_BRICK.
 */
package com.syvotor.bignay.world.utils;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class BignayWoodType {

    public static final WoodType VERDANT = WoodType.register(new WoodType("bignay:verdant", BlockSetType.CRIMSON));
    public static final WoodType NETHER_BRICK_WOOD_TYPE = WoodType.register(new WoodType("bignay:nether_brick", BignayBlockSet.NETHER_BRICK));

}
