// Stand-in for Minecraft's ShulkerBoxScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class ShulkerBoxScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public ShulkerBoxScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
