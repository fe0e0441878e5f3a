// Stand-in for Minecraft's NBT Tag (not served here).
package net.minecraft.nbt;

public interface Tag {
}
