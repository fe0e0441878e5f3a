/*
 * Base for recipes whose inputs are keyed by named slot rather than by grid position: a map from
 * slot id to Ingredient, plus a result stack. matches requires every listed slot to pass its
 * ingredient test, and getConsumption by default takes one item from each listed slot. Subclasses
 * pass their constructor as a factory to codec and streamCodec, then wrap the two codecs in
 * Serializer. FletchingInput is the named-slot input that matches and the subclasses read from.
 */
package com.syvotor.bignay.world.recipes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategories;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public abstract class AbstractFletchingRecipe implements Recipe<AbstractFletchingRecipe.FletchingInput> {

    /**
     * Maps slot ids to required ingredient.
     */
    private final Map<String, Ingredient> ingredients;
    private final ItemStack result;

    /**
     * The map and stack are kept as passed in. Each assemble shown copies or rebuilds the result
     * rather than returning this stack.
     */
    protected AbstractFletchingRecipe(Map<String, Ingredient> ingredients, ItemStack result) {
        this.ingredients = ingredients;
        this.result = result;
    }

    public Map<String, Ingredient> getIngredients() {
        return ingredients;
    }

    public ItemStack getResult() {
        return result;
    }

    @Override
    public boolean matches(FletchingInput input, Level level) {
        // A slot missing from the input is tested as an empty stack, so the outcome depends on how
        // that ingredient treats an empty stack. Input slots not listed here are ignored, and an
        // empty ingredient map matches any input.
        for (Map.Entry<String, Ingredient> entry : ingredients.entrySet()) {
            if (!entry.getValue().test(input.getItem(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns map of slot id -> item count to be consumed from that slot
     */
    public Map<String, Integer> getConsumption(FletchingInput input) {
        // Ingredients {feather, stick} give {feather=1, stick=1}. The input is not used here, and
        // slots outside the recipe are left out of the map.
        Map<String, Integer> consumption = new HashMap<>();
        for (String slot : this.ingredients.keySet()) {
            consumption.put(slot, 1);
        }
        return consumption;
    }

    @Override
    public PlacementInfo placementInfo() {
        return PlacementInfo.NOT_PLACEABLE;
    }

    @Override
    public RecipeBookCategory recipeBookCategory() {
        return RecipeBookCategories.STONECUTTER;
    }

    /**
     * Decodes an object such as {"ingredients": {"arrow": ..., "addition": ...}, "result": {...}}
     * and builds the subclass through the factory. The getters supply the values when encoding.
     */
    protected static <R extends AbstractFletchingRecipe> MapCodec<R> codec(BiFunction<Map<String, Ingredient>, ItemStack, R> factory) {
        return RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                        Codec.unboundedMap(Codec.STRING, Ingredient.CODEC).fieldOf("ingredients").forGetter(AbstractFletchingRecipe::getIngredients),
                        ItemStack.CODEC.fieldOf("result").forGetter(AbstractFletchingRecipe::getResult)
                ).apply(instance, factory::apply)
        );
    }

    protected static <R extends AbstractFletchingRecipe> StreamCodec<RegistryFriendlyByteBuf, R> streamCodec(BiFunction<Map<String, Ingredient>, ItemStack, R> factory) {
        // Writes a varint entry count, then each slot id with its ingredient, then the result. The
        // decoder below must read the fields in the same order.
        return StreamCodec.of((buffer, recipe) -> {
            buffer.writeVarInt(recipe.getIngredients().size());
            for (var entry : recipe.getIngredients().entrySet()) {
                buffer.writeUtf(entry.getKey());
                Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, entry.getValue());
            }
            ItemStack.STREAM_CODEC.encode(buffer, recipe.getResult());
        }, buffer -> {
            // The decoded map is a new HashMap, so its iteration order may differ from the
            // sender's. A repeated slot id keeps only the last ingredient.
            Map<String, Ingredient> ingredients = new HashMap<>();
            int size = buffer.readVarInt();
            for (int i = 0; i < size; i++) {
                ingredients.put(buffer.readUtf(), Ingredient.CONTENTS_STREAM_CODEC.decode(buffer));
            }
            return factory.apply(ingredients, ItemStack.STREAM_CODEC.decode(buffer));
        });
    }

    /**
     * Only hands back the two codecs it was built with.
     */
    public static class Serializer<R extends AbstractFletchingRecipe> implements RecipeSerializer<R> {
        private final MapCodec<R> codec;
        private final StreamCodec<RegistryFriendlyByteBuf, R> streamCodec;

        public Serializer(MapCodec<R> codec, StreamCodec<RegistryFriendlyByteBuf, R> streamCodec) {
            this.codec = codec;
            this.streamCodec = streamCodec;
        }

        @Override
        public MapCodec<R> codec() {
            return this.codec;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, R> streamCodec() {
            return this.streamCodec;
        }
    }

    /**
     * Wraps a map from slot id to stack. The map is kept as passed in.
     */
    public static class FletchingInput implements RecipeInput {
        private final Map<String, ItemStack> items;

        public FletchingInput(Map<String, ItemStack> items) {
            this.items = items;
        }

        /**
         * A slot that is not in the map reads as EMPTY.
         */
        public ItemStack getItem(String slot) {
            return this.items.getOrDefault(slot, ItemStack.EMPTY);
        }

        /**
         * When several stacks match, the one returned depends on the map's iteration order.
         */
        public Optional<ItemStack> findItem(Predicate<ItemStack> predicate) {
            return this.items.values().stream().filter(predicate).findFirst();
        }

        @Override
        public boolean isEmpty() {
            // Also true for an empty map.
            return this.items.values().stream().allMatch(ItemStack::isEmpty);
        }

        /**
         * Index access always gives EMPTY, so contents can be reached only by slot name.
         */
        @Override
        public ItemStack getItem(int slot) {
            return ItemStack.EMPTY;
        }

        @Override
        public int size() {
            // Counts every entry, empty stacks included.
            return this.items.size();
        }
    }

}
