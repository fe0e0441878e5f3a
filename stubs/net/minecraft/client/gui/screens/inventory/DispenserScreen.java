// Stand-in for Minecraft's DispenserScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class DispenserScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public DispenserScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
