// Stand-in for Minecraft's Fluids (not served here).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;

public final class Fluids {
	public static final Fluid EMPTY = new Fluid(null);
	public static final FlowingFluid WATER = new FlowingFluid(Blocks.WATER);
}
