// Stand-in for Minecraft's FlowingFluid (not served here).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;

public class FlowingFluid extends Fluid {
	public FlowingFluid(Block sourceBlock) {
		super(sourceBlock);
	}
}
