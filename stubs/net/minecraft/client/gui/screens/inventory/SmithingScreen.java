// Stand-in for Minecraft's SmithingScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class SmithingScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public SmithingScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
