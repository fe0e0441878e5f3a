// Stand-in for Minecraft's SingleRecipeInput.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record SingleRecipeInput(ItemStack item) implements RecipeInput {
	@Override
	public ItemStack getItem(int slot) {
		// Returns the item for any slot, where Minecraft throws for every slot other than 0.
		return item;
	}

	@Override
	public int size() {
		return 1;
	}
}
