// Stand-in for Minecraft's CrafterScreen (not served here).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class CrafterScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public CrafterScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
