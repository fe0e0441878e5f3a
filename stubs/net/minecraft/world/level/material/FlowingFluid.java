// Stand-in for Minecraft's FlowingFluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.*;

public class FlowingFluid extends Fluid {
	public FlowingFluid(Block sourceBlock) {
		super(sourceBlock);
	}
}
