// Stand-in for Minecraft's DesertWellFeature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public class DesertWellFeature {
	/**
	 * This stub always builds a plain basin and returns true; the game's feature can return false
	 * on unsuitable ground.
	 */
	public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel level = context.level();
		BlockPos origin = context.origin();
		for (int x = -2; x <= 2; x++) {
			for (int z = -2; z <= 2; z++) {
				level.setBlock(origin.offset(x, -1, z), Blocks.SANDSTONE.defaultBlockState(), 2);
				level.setBlock(origin.offset(x, 0, z), (Math.abs(x) + Math.abs(z) <= 1 ? Blocks.WATER : Blocks.SANDSTONE).defaultBlockState(), 2);
				if (Math.abs(x) == 2 || Math.abs(z) == 2) {
					level.setBlock(origin.offset(x, 1, z), Blocks.SANDSTONE.defaultBlockState(), 2);
				}
			}
		}
		return true;
	}
}
