// Stand-in for Minecraft's RecipeType (not served here).
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<StonecutterRecipe> STONECUTTING = register("stonecutting");

	static <T extends Recipe<?>> RecipeType<T> register(String name) {
		return Registry.register(BuiltInRegistries.RECIPE_TYPE, name, simple(ResourceLocation.withDefaultNamespace(name)));
	}

	static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
		return new RecipeType<>() {
			@Override
			public String toString() {
				return id.toString();
			}
		};
	}
}
