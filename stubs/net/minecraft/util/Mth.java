// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public final class Mth {
	public static int wrapDegrees(int degrees) {
		int d = degrees % 360;
		if (d >= 180) d -= 360;
		if (d < -180) d += 360;
		return d;
	}
}
