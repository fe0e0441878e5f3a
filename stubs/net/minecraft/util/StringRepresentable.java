// Stand-in for Minecraft's StringRepresentable (not served here).
package net.minecraft.util;

public interface StringRepresentable {
	String getSerializedName();
}
