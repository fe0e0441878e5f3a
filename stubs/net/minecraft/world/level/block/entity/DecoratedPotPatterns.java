// Stand-in for Minecraft's DecoratedPotPatterns.
package net.minecraft.world.level.block.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class DecoratedPotPatterns {
	public static final ResourceKey<DecoratedPotPattern> BLANK = create("blank");
	public static final ResourceKey<DecoratedPotPattern> ANGLER = create("angler");
	public static final ResourceKey<DecoratedPotPattern> ARCHER = create("archer");
	/**
	 * Only brick and two sherds map to patterns here, while Minecraft's map covers every sherd.
	 */
	private static final Map<Item, ResourceKey<DecoratedPotPattern>> ITEM_TO_POT_TEXTURE = Map.of(
			Items.BRICK, BLANK,
			Items.ANGLER_POTTERY_SHERD, ANGLER,
			Items.ARCHER_POTTERY_SHERD, ARCHER);

	private static ResourceKey<DecoratedPotPattern> create(String name) {
		return ResourceKey.create(Registries.DECORATED_POT_PATTERN, ResourceLocation.withDefaultNamespace(name));
	}

	public static ResourceKey<DecoratedPotPattern> getPatternFromItem(Item item) {
		return ITEM_TO_POT_TEXTURE.get(item);
	}

	public static DecoratedPotPattern bootstrap(Registry<DecoratedPotPattern> registry) {
		register(registry, ANGLER, "angler_pottery_pattern");
		register(registry, ARCHER, "archer_pottery_pattern");
		return register(registry, BLANK, "decorated_pot_side");
	}

	private static DecoratedPotPattern register(Registry<DecoratedPotPattern> registry, ResourceKey<DecoratedPotPattern> key, String asset) {
		return Registry.register(registry, key, new DecoratedPotPattern(ResourceLocation.withDefaultNamespace(asset)));
	}
}
