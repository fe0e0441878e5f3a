// Stand-in for Minecraft's DebugScreenOverlay.
package net.minecraft.client.gui.components;

public class DebugScreenOverlay {
	private boolean renderDebug;

	public boolean showDebugScreen() {
		return renderDebug;
	}

	public void toggleOverlay() {
		renderDebug = !renderDebug;
	}
}
