// Stand-in for Minecraft's NetherSproutsBlock (not served here).
package net.minecraft.world.level.block;

public class NetherSproutsBlock extends Block {
	public NetherSproutsBlock(Properties properties) {
		super(properties);
	}
}
