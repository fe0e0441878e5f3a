// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Minecraft's RegistryAccess is an interface; this class keeps its own map.
 */
public class RegistryAccess implements HolderLookup.Provider {
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	public <T> Registry<T> add(Registry<T> registry) {
		registries.put(registry.key(), registry);
		return registry;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		Registry<?> registry = registries.get(key);
		if (registry == null) {
			registry = BuiltInRegistries.REGISTRY.getValue(key.location());
		}
		if (registry == null) {
			throw new IllegalStateException("Missing registry: " + key);
		}
		return (Registry<T>) registry;
	}
}
