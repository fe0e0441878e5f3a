// Stand-in for Minecraft's AnvilScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class AnvilScreen extends AbstractContainerScreen<AnvilMenu> {
	public AnvilScreen(AnvilMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
