// Stand-in for Minecraft's FurnaceScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class FurnaceScreen extends AbstractFurnaceScreen<AbstractContainerMenu> {
	public FurnaceScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
