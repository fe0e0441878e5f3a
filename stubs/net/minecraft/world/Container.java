// Stand-in for Minecraft's Container.
package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface Container {
	int getContainerSize();

	boolean isEmpty();

	ItemStack getItem(int slot);

	ItemStack removeItem(int slot, int amount);

	ItemStack removeItemNoUpdate(int slot);

	void setItem(int slot, ItemStack stack);

	void setChanged();

	/**
	 * Defaults to true in this stub, while in Minecraft this method has no default body and each
	 * container decides.
	 */
	default boolean stillValid(Player player) {
		return true;
	}

	void clearContent();

	default int getMaxStackSize() {
		return 99;
	}
}
