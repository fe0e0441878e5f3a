// Stand-in for Minecraft's AbstractFurnaceScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractFurnaceScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
	public AbstractFurnaceScreen(T menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}
}
