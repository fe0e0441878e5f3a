// Stand-in for Minecraft's Tooltip.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public record Tooltip(Component message) {
	public static Tooltip create(Component message) {
		return new Tooltip(message);
	}
}
