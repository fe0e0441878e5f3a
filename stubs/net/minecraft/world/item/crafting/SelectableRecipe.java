// Stand-in for Minecraft's SelectableRecipe.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.item.*;

public record SelectableRecipe<T extends Recipe<?>>(Optional<RecipeHolder<T>> recipe) {
	public record SingleInputEntry<T extends Recipe<?>>(Ingredient input, SelectableRecipe<T> recipe) {
	}

	public record SingleInputSet<T extends Recipe<?>>(List<SingleInputEntry<T>> entries) {
		public static <T extends Recipe<?>> SingleInputSet<T> empty() {
			return new SingleInputSet<>(List.of());
		}

		public SingleInputSet<T> selectByInput(ItemStack stack) {
			return new SingleInputSet<>(entries.stream().filter(e -> e.input().test(stack)).toList());
		}

		public boolean isEmpty() {
			return entries.isEmpty();
		}

		public int size() {
			return entries.size();
		}
	}
}
