/*
 * A one-ingredient, one-result recipe built on SingleItemRecipe. Its type and serializer are
 * fetched from BignayRecipes holders on every call, and the nested Serializer builds instances
 * through a constructor reference given to the parent serializer.
 */
package com.syvotor.bignay.world.recipes;

import com.syvotor.bignay.registry.BignayRecipes;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeBookCategories;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleItemRecipe;

public class WoodcuttingRecipe extends SingleItemRecipe {
    public WoodcuttingRecipe(String group, Ingredient input, ItemStack result) {
        super(group, input, result);
    }

    /**
     * Public accessor over the inherited result(), returning the stack that the ingredient turns
     * into.
     */
    public ItemStack getResult() {
        return this.result();
    }

    @Override
    public RecipeType<WoodcuttingRecipe> getType() {
        return BignayRecipes.WOODCUTTING_TYPE.get();
    }

    @Override
    public RecipeSerializer<WoodcuttingRecipe> getSerializer() {
        return BignayRecipes.WOODCUTTING_SERIALIZER.get();
    }

    @Override
    public RecipeBookCategory recipeBookCategory() {
        // Files these recipes under the vanilla stonecutter recipe book category instead of a
        // category of their own.
        return RecipeBookCategories.STONECUTTER;
    }

    public static class Serializer extends SingleItemRecipe.Serializer<WoodcuttingRecipe> {
        public static final WoodcuttingRecipe.Serializer INSTANCE = new WoodcuttingRecipe.Serializer();

        public Serializer() {
            // When a recipe is decoded, the parent serializer calls this factory with the group,
            // ingredient and result.
            super(WoodcuttingRecipe::new);
        }
    }
}
