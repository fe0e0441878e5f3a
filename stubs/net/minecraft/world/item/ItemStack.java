// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	public static final Codec<ItemStack> CODEC = Codec.of(json -> {
		JsonObject object = json.getAsJsonObject();
		Item item = BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(object.get("id").getAsString()));
		if (item == null) throw new IllegalArgumentException("Unknown item " + object.get("id"));
		// Any components field is ignored here, while Minecraft's codec reads it; both default the
		// count to 1.
		return new ItemStack(item, object.has("count") ? object.get("count").getAsInt() : 1);
	}, stack -> {
		JsonObject object = new JsonObject();
		object.addProperty("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
		object.addProperty("count", stack.getCount());
		return object;
	});
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of((buf, stack) -> {
		buf.writeVarInt(stack.getCount());
		// No component patch is written or read here, unlike Minecraft, which sends it after the
		// item id.
		if (!stack.isEmpty()) buf.writeVarInt(BuiltInRegistries.ITEM.getId(stack.getItem()));
	}, buf -> {
		int count = buf.readVarInt();
		return count <= 0 ? EMPTY : new ItemStack(BuiltInRegistries.ITEM.byId(buf.readVarInt()), count);
	});
	/**
	 * Same as the optional codec here; Minecraft's plain stream codec refuses empty stacks.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = OPTIONAL_STREAM_CODEC;

	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> patch;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item == null ? null : item.asItem(), count, new HashMap<>());
	}

	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> patch) {
		this.item = item;
		this.count = count;
		this.patch = patch;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack result = copyWithCount(taken);
		shrink(taken);
		return result;
	}

	public ItemStack copy() {
		return isEmpty() ? EMPTY : new ItemStack(item, count, new HashMap<>(patch));
	}

	public ItemStack copyWithCount(int count) {
		ItemStack copy = copy();
		if (!copy.isEmpty()) copy.setCount(count);
		return copy.isEmpty() || count <= 0 ? EMPTY : copy;
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean is(TagKey<Item> tag) {
		return BuiltInRegistries.ITEM.wrapAsHolder(getItem()).is(tag);
	}

	public InteractionResult useOn(UseOnContext context) {
		return getItem().useOn(context);
	}

	public int getMaxStackSize() {
		return getOrDefault(DataComponents.MAX_STACK_SIZE, 1);
	}

	public boolean isStackable() {
		return getMaxStackSize() > 1;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) (patch.containsKey(type) ? patch.get(type) : isEmpty() ? null : item.components.get(type));
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
		T value = get(type);
		return value != null ? value : fallback;
	}

	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value) {
		return (T) patch.put(type, value);
	}

	public Component getHoverName() {
		Component name = get(DataComponents.CUSTOM_NAME);
		return name != null ? name : getItem().getName(this);
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.is(b.getItem());
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.is(b.getItem()) && (a.isEmpty() && b.isEmpty() || Objects.equals(a.patch, b.patch));
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	/**
	 * Writes no components, and an empty stack is saved as air, where Minecraft throws.
	 */
	public Tag save(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
		tag.putInt("count", getCount());
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		Item item = BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(tag.contains("id") ? tag.getString("id") : "air"));
		return item == null ? EMPTY : new ItemStack(item, tag.getInt("count"));
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
