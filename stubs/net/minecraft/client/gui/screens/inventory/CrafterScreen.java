// Stand-in for Minecraft's CrafterScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class CrafterScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public CrafterScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
