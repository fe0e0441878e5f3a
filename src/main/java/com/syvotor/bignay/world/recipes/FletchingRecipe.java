/*
 * Fletching recipe with a fixed output. It uses the base slot checks, consumes one item from each
 * listed slot, and assemble returns a copy of the stored result, so the crafted stack can change
 * without changing the recipe. Its serializer and type are looked up from BignayRecipes, and
 * Serializer.INSTANCE bundles the codecs built from this constructor.
 */
package com.syvotor.bignay.world.recipes;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.registry.BignayRecipes;

import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class FletchingRecipe extends AbstractFletchingRecipe {

    /**
     * Both codecs are built once, when the class loads, with the constructor as the factory.
     */
    public static final MapCodec<FletchingRecipe> CODEC = codec(FletchingRecipe::new);
    public static final StreamCodec<RegistryFriendlyByteBuf, FletchingRecipe> STREAM_CODEC = streamCodec(FletchingRecipe::new);

    public FletchingRecipe(Map<String, Ingredient> ingredients, ItemStack result) {
        super(ingredients, result);
    }

    @Override
    public ItemStack assemble(FletchingInput input, HolderLookup.Provider provider) {
        return getResult().copy();
    }

    @Override
    public RecipeSerializer<FletchingRecipe> getSerializer() {
        return BignayRecipes.FLETCHING_SERIALIZER.get();
    }

    @Override
    public RecipeType<FletchingRecipe> getType() {
        return BignayRecipes.FLETCHING_TYPE.get();
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    public static class Serializer extends AbstractFletchingRecipe.Serializer<FletchingRecipe> {
        public static final FletchingRecipe.Serializer INSTANCE = new FletchingRecipe.Serializer();
        private Serializer() {
            super(FletchingRecipe.CODEC, FletchingRecipe.STREAM_CODEC);
        }
    }

}
