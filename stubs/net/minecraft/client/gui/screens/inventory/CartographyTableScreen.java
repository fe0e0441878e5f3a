// Stand-in for Minecraft's CartographyTableScreen (not served here).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class CartographyTableScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public CartographyTableScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
