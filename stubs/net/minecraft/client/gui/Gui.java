// Stand-in for Minecraft's in-game HUD.
package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;

public class Gui {
	private final ChatComponent chat = new ChatComponent();

	public ChatComponent getChat() {
		return chat;
	}

	/**
	 * Draws nothing, unlike Minecraft's HUD.
	 */
	public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
	}
}
