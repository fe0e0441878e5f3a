// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.*;

public final class Fluids {
	public static final Fluid EMPTY = new Fluid(null);
	public static final FlowingFluid WATER = new FlowingFluid(Blocks.WATER);
}
