// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public record MapColor(int col) {
	public static final MapColor NONE = new MapColor(0);
	public static final MapColor STONE = new MapColor(0x707070);
	public static final MapColor METAL = new MapColor(0xA7A7A7);
	public static final MapColor COLOR_ORANGE = new MapColor(0xD87F33);
	public static final MapColor COLOR_LIGHT_GRAY = new MapColor(0x999999);
	public static final MapColor COLOR_LIGHT_GREEN = new MapColor(0x7FCC19);
}
