// Stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<StonecutterRecipe> STONECUTTING = register("stonecutting");

	static <T extends Recipe<?>> RecipeType<T> register(String name) {
		// Types registered here print their namespaced id, such as minecraft:stonecutting, whereas
		// Minecraft's register gives a type whose toString is the bare name.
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
