// Stand-in for Minecraft's SmithingScreen (not served here).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class SmithingScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public SmithingScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
