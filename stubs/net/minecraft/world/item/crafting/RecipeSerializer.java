// Stand-in for Minecraft's RecipeSerializer.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public interface RecipeSerializer<T extends Recipe<?>> {
	RecipeSerializer<StonecutterRecipe> STONECUTTER = Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, "stonecutting",
			new SingleItemRecipe.Serializer<>(StonecutterRecipe::new));

	MapCodec<T> codec();

	StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
}
