// Stand-in for Minecraft's AnvilScreen (not served here).
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AnvilMenu;

public class AnvilScreen extends AbstractContainerScreen<AnvilMenu> {
	public AnvilScreen(AnvilMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
