// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.*;

public class Fluid {
	private final Block sourceBlock;

	public Fluid(Block sourceBlock) {
		this.sourceBlock = sourceBlock;
	}

	public Block getSourceBlock() {
		return sourceBlock;
	}
}
