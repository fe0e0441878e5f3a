// Stand-in for Minecraft's Bootstrap (not served here): fills the built-in registries before mods load.
package net.minecraft.server;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.DecoratedPotPatterns;

public final class Bootstrap {
    private static boolean done;

    public static void bootStrap() {
        if (done) {
            return;
        }
        done = true;
        Object[] loaded = {Blocks.AIR, Items.AIR, EntityType.PLAYER, BlockEntityType.CHEST, MenuType.GENERIC_9x3, RecipeType.STONECUTTING,
                RecipeSerializer.STONECUTTER, CreativeModeTabs.INGREDIENTS};
        DecoratedPotPatterns.bootstrap(BuiltInRegistries.DECORATED_POT_PATTERN);
    }
}
