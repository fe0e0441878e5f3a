// Stand-in for Minecraft's StringRepresentable (not served here): the name an enum value has in block states and data.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
