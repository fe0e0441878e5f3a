// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.level.*;

public class RecipeManager implements RecipeAccess {
	private final List<RecipeHolder<?>> recipes = new ArrayList<>();

	public void load() {
		recipes.clear();
		DataResources.listJson("recipe").forEach((id, json) -> {
			String type = json.getAsJsonObject().get("type").getAsString();
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(ResourceLocation.parse(type));
			// Throws and aborts the whole load on an unknown type, whereas Minecraft logs the
			// error and skips that recipe.
			if (serializer == null) throw new IllegalStateException("Unknown recipe type " + type + " in " + id);
			recipes.add(new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, id), read(serializer, json)));
		});
	}

	private static Recipe<?> read(RecipeSerializer<?> serializer, JsonElement json) {
		return serializer.codec().decode(json.getAsJsonObject());
	}

	public Collection<RecipeHolder<?>> getRecipes() {
		return recipes;
	}

	@Override
	@SuppressWarnings("unchecked")
	public SelectableRecipe.SingleInputSet<StonecutterRecipe> stonecutterRecipes() {
		return new SelectableRecipe.SingleInputSet<>(recipes.stream().filter(h -> h.value() instanceof StonecutterRecipe)
				.map(h -> new SelectableRecipe.SingleInputEntry<>(((StonecutterRecipe) h.value()).input(),
						new SelectableRecipe<>(Optional.of((RecipeHolder<StonecutterRecipe>) h)))).toList());
	}
}
