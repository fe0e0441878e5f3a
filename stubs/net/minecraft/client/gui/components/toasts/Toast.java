// Stand-in for Minecraft's Toast (not served here): a popup the toast manager shows; the host draws nothing.
package net.minecraft.client.gui.components.toasts;

public interface Toast {
}
