// Stand-in for Minecraft's CartographyTableScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class CartographyTableScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public CartographyTableScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
