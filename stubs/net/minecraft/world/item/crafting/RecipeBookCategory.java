// Stand-in for Minecraft's RecipeBookCategory.
package net.minecraft.world.item.crafting;

public final class RecipeBookCategory {
}
