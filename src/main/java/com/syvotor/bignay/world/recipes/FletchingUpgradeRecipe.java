/*
 * Fletching recipe that upgrades the stack in the "arrow" slot into up to the result's count of
 * result items, carrying over potion contents from the "addition" slot. getCraftableCount caps the
 * output at the arrow count. getConsumption takes that many arrows plus one of every other listed
 * slot, and assemble sets the result count the same way, so what is consumed and what is produced
 * stay in step.
 */
package com.syvotor.bignay.world.recipes;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.registry.BignayRecipes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class FletchingUpgradeRecipe extends AbstractFletchingRecipe {

    public static final MapCodec<FletchingUpgradeRecipe> CODEC = codec(FletchingUpgradeRecipe::new);
    public static final StreamCodec<RegistryFriendlyByteBuf, FletchingUpgradeRecipe> STREAM_CODEC = streamCodec(FletchingUpgradeRecipe::new);

    public FletchingUpgradeRecipe(Map<String, Ingredient> ingredients, ItemStack result) {
        super(ingredients, result);
    }

    /**
     * With a result count of 8, 5 arrows give 5 and 20 arrows give 8. An empty arrow slot gives
     * the uncapped 8.
     */
    public int getCraftableCount(FletchingInput input) {
        int result = this.getResult().getCount();

        ItemStack arrowStack = input.getItem("arrow");
        if (arrowStack.isEmpty()) {
            return result;
        }

        return Math.min(arrowStack.getCount(), result);
    }

    @Override
    public Map<String, Integer> getConsumption(FletchingInput input) {
        Map<String, Integer> consumption = new HashMap<>();
        int count = this.getCraftableCount(input);
        // A count of zero or less returns an empty map, so nothing is consumed.
        if (count <= 0) {
            return consumption;
        }

        for (String slot : this.getIngredients().keySet()) {
            // Only the arrow slot scales with the output. A count of 5 gives arrow=5 and one of
            // each other slot.
            if (slot.equals("arrow")) {
                consumption.put(slot, count);
            } else {
                consumption.put(slot, 1);
            }
        }

        return consumption;
    }

    @Override
    public ItemStack assemble(FletchingInput input, HolderLookup.Provider provider) {
        ItemStack result = this.getResult().copy();
        // The count is set on the copy, so the stored result keeps its own count.
        result.setCount(this.getCraftableCount(input));

        ItemStack additionStack = input.getItem("addition");
        // The addition slot is read even when "addition" is not a listed ingredient. An addition
        // without potion contents leaves the result's own contents in place.
        PotionContents potionContents = additionStack.get(DataComponents.POTION_CONTENTS);
        if (potionContents != null) {
            result.set(DataComponents.POTION_CONTENTS, potionContents);
        }

        return result;
    }

    @Override
    public RecipeSerializer<FletchingUpgradeRecipe> getSerializer() {
        return BignayRecipes.FLETCHING_UPGRADE_SERIALIZER.get();
    }

    @Override
    public RecipeType<FletchingUpgradeRecipe> getType() {
        return BignayRecipes.FLETCHING_UPGRADE_TYPE.get();
    }

    public static class Serializer extends AbstractFletchingRecipe.Serializer<FletchingUpgradeRecipe> {
        public static final FletchingUpgradeRecipe.Serializer INSTANCE = new FletchingUpgradeRecipe.Serializer();
        private Serializer() {
            super(FletchingUpgradeRecipe.CODEC, FletchingUpgradeRecipe.STREAM_CODEC);
        }
    }

}
