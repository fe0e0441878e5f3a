// Stand-in for Minecraft's in-game HUD (not served here).
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.components.ChatComponent;

public class Gui {
	private final ChatComponent chat = new ChatComponent();

	public ChatComponent getChat() {
		return chat;
	}

	public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
	}
}
