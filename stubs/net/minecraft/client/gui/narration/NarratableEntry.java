// Stand-in for Minecraft's NarratableEntry (not served here).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
