/*
 * Fletching recipe that produces tipped arrows. Besides the base per-slot checks, some input slot
 * must hold a splash potion. assemble builds a new tipped-arrow stack with the stored result's
 * count and takes potion contents from the first splash potion found. Only the count of the stored
 * result is used, not its item or components.
 */
package com.syvotor.bignay.world.recipes;

import com.mojang.serialization.MapCodec;
import com.syvotor.bignay.registry.BignayRecipes;

import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class TippedArrowRecipe extends AbstractFletchingRecipe {

    public static final MapCodec<TippedArrowRecipe> CODEC = codec(TippedArrowRecipe::new);
    public static final StreamCodec<RegistryFriendlyByteBuf, TippedArrowRecipe> STREAM_CODEC = streamCodec(TippedArrowRecipe::new);

    public TippedArrowRecipe(Map<String, Ingredient> ingredients, ItemStack result) {
        super(ingredients, result);
    }

    @Override
    public boolean matches(FletchingInput input, Level level) {
        // The splash potion may sit in any slot, even one not listed in the ingredients. The
        // inherited getConsumption takes items only from listed slots, so a potion in an unlisted
        // slot is not counted there.
        return super.matches(input, level) && input.findItem(stack -> stack.is(Items.SPLASH_POTION)).isPresent();
    }

    @Override
    public ItemStack assemble(FletchingInput input, HolderLookup.Provider provider) {
        // When several slots hold splash potions, which one is used depends on the input map's
        // iteration order.
        ItemStack splashPotion = input.findItem(stack -> stack.is(Items.SPLASH_POTION)).orElse(ItemStack.EMPTY);
        ItemStack result = new ItemStack(Items.TIPPED_ARROW, this.getResult().getCount());
        if (!splashPotion.isEmpty()) {
            PotionContents potionContents = splashPotion.get(DataComponents.POTION_CONTENTS);
            // A splash potion without potion contents yields tipped arrows that carry no contents.
            if (potionContents != null) {
                result.set(DataComponents.POTION_CONTENTS, potionContents);
            }
        }

        return result;
    }

    @Override
    public RecipeSerializer<TippedArrowRecipe> getSerializer() {
        return BignayRecipes.TIPPED_FLETCHING_SERIALIZER.get();
    }

    @Override
    public RecipeType<TippedArrowRecipe> getType() {
        return BignayRecipes.TIPPED_FLETCHING_TYPE.get();
    }

    public static class Serializer extends AbstractFletchingRecipe.Serializer<TippedArrowRecipe> {
        public static final TippedArrowRecipe.Serializer INSTANCE = new TippedArrowRecipe.Serializer();
        private Serializer() {
            super(TippedArrowRecipe.CODEC, TippedArrowRecipe.STREAM_CODEC);
        }
    }

}
