// Stand-in for Minecraft's RecipeSerializer (not served here).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public interface RecipeSerializer<T extends Recipe<?>> {
	RecipeSerializer<StonecutterRecipe> STONECUTTER = Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, "stonecutting",
			new SingleItemRecipe.Serializer<>(StonecutterRecipe::new));

	MapCodec<T> codec();

	StreamCodec<RegistryFriendlyByteBuf, T> streamCodec();
}
