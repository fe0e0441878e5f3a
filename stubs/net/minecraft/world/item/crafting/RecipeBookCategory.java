// Stand-in for Minecraft's RecipeBookCategory (not served here).
package net.minecraft.world.item.crafting;

public final class RecipeBookCategory {
}
