// Stand-in for Minecraft's Toast (not served here).
package net.minecraft.client.gui.components.toasts;

public interface Toast {
}
