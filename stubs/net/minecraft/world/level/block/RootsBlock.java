// Stand-in for Minecraft's RootsBlock (not served here).
package net.minecraft.world.level.block;

public class RootsBlock extends Block {
	public RootsBlock(Properties properties) {
		super(properties);
	}
}
