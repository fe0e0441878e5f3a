// Stand-in for Minecraft's GrindstoneScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class GrindstoneScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public GrindstoneScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
