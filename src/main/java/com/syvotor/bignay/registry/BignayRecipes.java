/*
 * Registers four recipe kinds: fletching, fletching upgrade, tipped fletching and woodcutting.
 * Each goes in as a serializer in RECIPE_SERIALIZERS and a type in RECIPE_TYPES, both under the
 * same id. Serializers are the recipe classes' shared INSTANCE objects, and types come from
 * type(). Both registrars are lazy, so nothing here is built until get() is called.
 */
package com.syvotor.bignay.registry;

import com.syvotor.bignay.registry.core.Registrar;
import com.syvotor.bignay.registry.core.RegistrySupplier;
import com.syvotor.bignay.world.recipes.FletchingRecipe;
import com.syvotor.bignay.world.recipes.FletchingUpgradeRecipe;
import com.syvotor.bignay.world.recipes.TippedArrowRecipe;
import com.syvotor.bignay.world.recipes.WoodcuttingRecipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class BignayRecipes {
    public static final Registrar<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Registrar<>();
    public static final Registrar<RecipeType<?>> RECIPE_TYPES = new Registrar<>();

    /**
     * Returns the existing INSTANCE, so the registry and any direct use of INSTANCE see one
     * object.
     */
    public static final RegistrySupplier<FletchingRecipe.Serializer> FLETCHING_SERIALIZER = RECIPE_SERIALIZERS.register("fletching",
            () -> FletchingRecipe.Serializer.INSTANCE);
    public static final RegistrySupplier<RecipeType<FletchingRecipe>> FLETCHING_TYPE = type("fletching");

    public static final RegistrySupplier<FletchingUpgradeRecipe.Serializer> FLETCHING_UPGRADE_SERIALIZER = RECIPE_SERIALIZERS.register("fletching_upgrade",
            () -> FletchingUpgradeRecipe.Serializer.INSTANCE);
    public static final RegistrySupplier<RecipeType<FletchingUpgradeRecipe>> FLETCHING_UPGRADE_TYPE = type("fletching_upgrade");

    public static final RegistrySupplier<TippedArrowRecipe.Serializer> TIPPED_FLETCHING_SERIALIZER = RECIPE_SERIALIZERS.register("tipped_fletching",
            () -> TippedArrowRecipe.Serializer.INSTANCE);
    public static final RegistrySupplier<RecipeType<TippedArrowRecipe>> TIPPED_FLETCHING_TYPE = type("tipped_fletching");

    public static final RegistrySupplier<WoodcuttingRecipe.Serializer> WOODCUTTING_SERIALIZER = RECIPE_SERIALIZERS.register("woodcutting",
            () -> WoodcuttingRecipe.Serializer.INSTANCE);
    public static final RegistrySupplier<RecipeType<WoodcuttingRecipe>> WOODCUTTING_TYPE = type("woodcutting");

    /**
     * The id serves twice, as the registry id and inside the type's own location; e.g.
     * type("woodcutting") yields a simple type whose toString is bignay:woodcutting. T only fixes
     * the static type of the result.
     */
    private static <T extends Recipe<?>> RegistrySupplier<RecipeType<T>> type(String id) {
        return RECIPE_TYPES.register(id, () -> RecipeType.simple(ResourceLocation.fromNamespaceAndPath("bignay", id)));
    }
}
