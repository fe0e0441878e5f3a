// Stand-in for Minecraft's DyeColor.
package net.minecraft.world.item;

public enum DyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public String getName() {
		// The name comes from lowercasing the constant with the default locale, whereas Minecraft
		// stores each color's name as a fixed string, so results can differ under locales such as
		// Turkish.
		return name().toLowerCase();
	}
}
