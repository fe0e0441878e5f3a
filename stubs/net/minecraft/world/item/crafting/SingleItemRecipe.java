// Stand-in for Minecraft's SingleItemRecipe.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;

import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class SingleItemRecipe implements Recipe<SingleRecipeInput> {
	private final String group;
	private final Ingredient input;
	private final ItemStack result;

	public SingleItemRecipe(String group, Ingredient input, ItemStack result) {
		this.group = group;
		this.input = input;
		this.result = result;
	}

	public Ingredient input() {
		return input;
	}

	protected ItemStack result() {
		return result;
	}

	public String group() {
		return group;
	}

	@Override
	public boolean matches(SingleRecipeInput recipeInput, Level level) {
		return input.test(recipeInput.item());
	}

	@Override
	public ItemStack assemble(SingleRecipeInput recipeInput, HolderLookup.Provider registries) {
		return result.copy();
	}

	@Override
	public PlacementInfo placementInfo() {
		// Always not placeable here; Minecraft builds placement info from the ingredient.
		return PlacementInfo.NOT_PLACEABLE;
	}

	@Override
	public abstract RecipeSerializer<? extends SingleItemRecipe> getSerializer();

	@Override
	public abstract RecipeType<? extends SingleItemRecipe> getType();

	public interface Factory<T extends SingleItemRecipe> {
		T create(String group, Ingredient input, ItemStack result);
	}

	public static class Serializer<T extends SingleItemRecipe> implements RecipeSerializer<T> {
		private final MapCodec<T> codec;
		private final StreamCodec<RegistryFriendlyByteBuf, T> streamCodec;

		protected Serializer(Factory<T> factory) {
			this.codec = RecordCodecBuilder.mapCodec(instance -> instance.group(
					Codec.STRING.optionalFieldOf("group", "").forGetter(SingleItemRecipe::group),
					Ingredient.CODEC.fieldOf("ingredient").forGetter(SingleItemRecipe::input),
					ItemStack.CODEC.fieldOf("result").forGetter(SingleItemRecipe::result)
			).apply(instance, factory::create));
			this.streamCodec = StreamCodec.of((buf, recipe) -> {
				buf.writeUtf(recipe.group());
				Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.input());
				ItemStack.STREAM_CODEC.encode(buf, recipe.result());
			}, buf -> factory.create(buf.readUtf(), Ingredient.CONTENTS_STREAM_CODEC.decode(buf), ItemStack.STREAM_CODEC.decode(buf)));
		}

		@Override
		public MapCodec<T> codec() {
			return codec;
		}

		@Override
		public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() {
			return streamCodec;
		}
	}
}
