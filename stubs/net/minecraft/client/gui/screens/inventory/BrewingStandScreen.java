// Stand-in for Minecraft's BrewingStandScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class BrewingStandScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public BrewingStandScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
