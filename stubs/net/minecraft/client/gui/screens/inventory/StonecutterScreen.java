// Stand-in for Minecraft's StonecutterScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class StonecutterScreen extends AbstractContainerScreen<StonecutterMenu> {
	public StonecutterScreen(StonecutterMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Recipe buttons never scroll here, while Minecraft offsets the index by its scroll
		// position.
		for (int i = 0; i < Math.min(menu.getNumberOfVisibleRecipes(), 12); i++) {
			double x = mouseX - (leftPos + 52 + i % 4 * 16);
			double y = mouseY - (topPos + 14 + i / 4 * 18);
			if (x >= 0 && y >= 0 && x < 16 && y < 18 && menu.clickMenuButton(minecraft.player, i)) {
				minecraft.gameMode.handleInventoryButtonClick(menu.containerId, i);
				return true;
			}
		}
		return super.mouseClicked(mouseX, mouseY, button);
	}
}
