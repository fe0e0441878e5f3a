// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::fromJson, Ingredient::toJson);
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buf, ingredient) -> {
		buf.writeVarInt(ingredient.items().size());
		ingredient.items().forEach(item -> buf.writeVarInt(BuiltInRegistries.ITEM.getId(item)));
	}, buf -> {
		List<Item> items = new ArrayList<>();
		for (int i = buf.readVarInt(); i > 0; i--) {
			items.add(BuiltInRegistries.ITEM.byId(buf.readVarInt()));
		}
		return new Ingredient(items, null);
	});
	private final List<Item> items;
	private final TagKey<Item> tag;

	private Ingredient(List<Item> items, TagKey<Item> tag) {
		this.items = items;
		this.tag = tag;
	}

	private static Ingredient fromJson(JsonElement json) {
		if (json.isJsonPrimitive() && json.getAsString().startsWith("#")) {
			return new Ingredient(List.of(), TagKey.create(Registries.ITEM, ResourceLocation.parse(json.getAsString().substring(1))));
		}
		List<Item> items = new ArrayList<>();
		// An empty array gives an ingredient that matches nothing, and air is accepted as an item,
		// whereas Minecraft's ingredient codec rejects both empty lists and air.
		for (JsonElement id : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
			Item item = BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id.getAsString()));
			if (item == null) throw new IllegalArgumentException("Unknown item " + id);
			items.add(item);
		}
		return new Ingredient(items, null);
	}

	private static JsonElement toJson(Ingredient ingredient) {
		if (ingredient.tag != null) return new JsonPrimitive("#" + ingredient.tag.location());
		JsonArray array = new JsonArray();
		ingredient.items.forEach(item -> array.add(BuiltInRegistries.ITEM.getKey(item).toString()));
		return array;
	}

	public List<Item> items() {
		if (tag == null) return items;
		return BuiltInRegistries.ITEM.get(tag).map(set -> set.stream().map(Holder::value).toList()).orElse(List.of());
	}

	@Override
	public boolean test(ItemStack stack) {
		return !stack.isEmpty() && items().contains(stack.getItem());
	}
}
