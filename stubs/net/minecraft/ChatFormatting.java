// Stand-in for Minecraft's ChatFormatting (not served here): only the members the mod calls.
package net.minecraft;

public enum ChatFormatting {
    GREEN, RED, GRAY
}
