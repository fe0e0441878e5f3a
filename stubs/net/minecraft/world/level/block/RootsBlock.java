// Stand-in for Minecraft's RootsBlock.
package net.minecraft.world.level.block;

public class RootsBlock extends Block {
	public RootsBlock(Properties properties) {
		super(properties);
	}
}
