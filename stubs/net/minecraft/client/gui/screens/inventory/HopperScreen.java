// Stand-in for Minecraft's HopperScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class HopperScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public HopperScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
