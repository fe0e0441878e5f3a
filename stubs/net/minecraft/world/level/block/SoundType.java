// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

/**
 * Holds only a name, not Minecraft's volume, pitch and sounds.
 */
public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType WOOD = new SoundType("wood");
	public static final SoundType WOOL = new SoundType("wool");
	public static final SoundType COPPER_BULB = new SoundType("copper_bulb");
	public static final SoundType DEEPSLATE = new SoundType("deepslate");
	public static final SoundType NETHER_BRICKS = new SoundType("nether_bricks");
	public static final SoundType GRASS = new SoundType("grass");
}
