// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.world.item.*;

public class GameRenderer {
	private final Minecraft minecraft;
	private ItemStack itemActivationItem;

	public GameRenderer(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void render(DeltaTracker deltaTracker, boolean renderLevel) {
		GuiGraphics guiGraphics = new GuiGraphics();
		if (renderLevel && minecraft.level != null) {
			minecraft.gui.render(guiGraphics, deltaTracker);
		}
		if (minecraft.screen != null) {
			// The mouse position is always 0, 0 here, while Minecraft passes the scaled cursor
			// position.
			minecraft.screen.render(guiGraphics, 0, 0, deltaTracker.getGameTimeDeltaPartialTick(false));
		}
	}

	public void displayItemActivation(ItemStack stack) {
		itemActivationItem = stack;
	}

	public ItemStack getItemActivationItem() {
		return itemActivationItem;
	}
}
