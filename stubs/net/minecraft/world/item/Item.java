// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final Map<DataComponentType<?>, Object> components;
	private final ResourceKey<Item> id;
	private final String descriptionId;

	public Item(Properties properties) {
		if (properties.id == null) {
			throw new IllegalStateException("Item id not set");
		}
		this.id = properties.id;
		this.components = properties.components;
		String kind = properties.blockPrefix ? "block." : "item.";
		this.descriptionId = kind + id.location().getNamespace() + "." + id.location().getPath().replace('/', '.');
	}

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
		return -1;
	}

	public Component getName(ItemStack stack) {
		return Component.translatable(descriptionId);
	}

	@Override
	public Item asItem() {
		return this;
	}

	@Override
	public String toString() {
		return id.location().toString();
	}

	public static class Properties {
		/**
		 * Only stack size and rarity are defaults here; Minecraft also seeds lore, enchantments,
		 * repair cost and attribute modifiers.
		 */
		final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64, DataComponents.RARITY, Rarity.COMMON));
		ResourceKey<Item> id;
		boolean blockPrefix;
		Item craftRemainder;
		boolean fireResistant;

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		public Properties stacksTo(int size) {
			return component(DataComponents.MAX_STACK_SIZE, size);
		}

		public Properties rarity(Rarity rarity) {
			return component(DataComponents.RARITY, rarity);
		}

		public Properties equippable(EquipmentSlot slot) {
			return component(DataComponents.EQUIPPABLE, slot);
		}

		/**
		 * Same as equippable here; Minecraft also marks the item as not swappable.
		 */
		public Properties equippableUnswappable(EquipmentSlot slot) {
			return equippable(slot);
		}

		public Properties craftRemainder(Item item) {
			this.craftRemainder = item;
			return this;
		}

		public Properties fireResistant() {
			this.fireResistant = true;
			return this;
		}

		public Properties useBlockDescriptionPrefix() {
			this.blockPrefix = true;
			return this;
		}

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}
	}
}
