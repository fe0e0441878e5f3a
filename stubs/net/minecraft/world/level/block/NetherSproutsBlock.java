// Stand-in for Minecraft's NetherSproutsBlock.
package net.minecraft.world.level.block;

public class NetherSproutsBlock extends Block {
	public NetherSproutsBlock(Properties properties) {
		super(properties);
	}
}
