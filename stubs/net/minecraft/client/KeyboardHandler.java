// Stand-in for Minecraft's KeyboardHandler.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;

import net.minecraft.client.gui.screens.*;

public class KeyboardHandler {
	private final Minecraft minecraft;
	/**
	 * The clipboard is a plain field here, never the system clipboard that Minecraft's handler
	 * reaches through GLFW.
	 */
	private String clipboard = "";

	public KeyboardHandler(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void keyPress(long window, int key, int scancode, int action, int modifiers) {
		InputConstants.setKeyDown(key, action != 0);
		if (action == 1 && key == InputConstants.KEY_F2) {
			Screenshot.grab(minecraft.gameDirectory, minecraft.getMainRenderTarget(), message -> minecraft.execute(() -> minecraft.gui.getChat().addMessage(message)));
			return;
		}
		if (minecraft.screen != null) {
			if (action != 0) {
				minecraft.screen.keyPressed(key, scancode, modifiers);
			}
		} else if (action == 1 && key == InputConstants.KEY_ESCAPE) {
			minecraft.setScreen(new PauseScreen(true));
		} else if (action == 0 && key == InputConstants.KEY_F3) {
			minecraft.getDebugOverlay().toggleOverlay();
		}
	}

	public String getClipboard() {
		return clipboard;
	}

	public void setClipboard(String text) {
		clipboard = text;
	}
}
