// Stand-in for Minecraft's StonecutterRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public class StonecutterRecipe extends SingleItemRecipe {
	public StonecutterRecipe(String group, Ingredient input, ItemStack result) {
		super(group, input, result);
	}

	@Override
	public RecipeSerializer<StonecutterRecipe> getSerializer() {
		return RecipeSerializer.STONECUTTER;
	}

	@Override
	public RecipeType<StonecutterRecipe> getType() {
		return RecipeType.STONECUTTING;
	}

	@Override
	public RecipeBookCategory recipeBookCategory() {
		return RecipeBookCategories.STONECUTTER;
	}
}
