// Stand-in for Minecraft's Bootstrap.
package net.minecraft.server;

import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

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
