// Stand-in for Minecraft's CommonComponents (not served here).
package net.minecraft.network.chat;

public final class CommonComponents {
	public static final Component GUI_BACK = Component.translatable("gui.back");
}
