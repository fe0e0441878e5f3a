// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

/**
 * A concrete class here, whereas Minecraft's Registry is an interface implemented by
 * MappedRegistry.
 */
public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final List<T> byId = new ArrayList<>();
	private final Map<TagKey<T>, HolderSet.Named<T>> tags = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T register(Registry<V> registry, String name, T value) {
		return register(registry, ResourceLocation.parse(name), value);
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation location, T value) {
		return register(registry, ResourceKey.create(registry.key, location), value);
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		// No frozen state is checked, so values can be registered at any time, unlike Minecraft,
		// whose registries reject registration once frozen.
		if (registry.byLocation.containsKey(key.location())) {
			throw new IllegalStateException("Duplicate registration: " + key);
		}
		Holder.Reference<V> holder = new Holder.Reference<>(key, value);
		registry.byLocation.put(key.location(), holder);
		registry.byValue.put(value, holder);
		registry.byId.add(value);
		return value;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().location();
	}

	public Optional<ResourceKey<T>> getResourceKey(T value) {
		return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
	}

	public T getValue(ResourceLocation location) {
		Holder.Reference<T> holder = byLocation.get(location);
		return holder == null ? null : holder.value();
	}

	public T getValue(ResourceKey<T> key) {
		return getValue(key.location());
	}

	public Optional<Holder.Reference<T>> get(ResourceLocation location) {
		return Optional.ofNullable(byLocation.get(location));
	}

	public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
		return get(key.location());
	}

	public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
		return Optional.ofNullable(tags.get(tag));
	}

	public int getId(T value) {
		return byId.indexOf(value);
	}

	public T byId(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}

	public boolean containsKey(ResourceLocation location) {
		return byLocation.containsKey(location);
	}

	public Set<ResourceLocation> keySet() {
		return byLocation.keySet();
	}

	public Stream<Holder.Reference<T>> listElements() {
		return byLocation.values().stream();
	}

	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder != null ? holder : Holder.direct(value);
	}

	public Stream<T> stream() {
		return byId.stream();
	}

	@Override
	public Iterator<T> iterator() {
		return byId.iterator();
	}

	public void bindTag(TagKey<T> tag, List<Holder.Reference<T>> holders) {
		HolderSet.Named<T> set = tags.computeIfAbsent(tag, HolderSet.Named::new);
		for (Holder.Reference<T> holder : holders) {
			if (!set.contents.contains(holder)) {
				set.contents.add(holder);
				holder.tags.add(tag);
			}
		}
	}
}
