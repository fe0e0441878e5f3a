// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;

import net.minecraft.world.entity.*;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
	private final Entity entity;
	private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

	private SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
			id = Math.max(id, NEXT_IDS.getOrDefault(c, 0));
		}
		// No upper bound on the id is checked, unlike Minecraft, which rejects ids above 254.
		NEXT_IDS.put(owner, id + 1);
		return new EntityDataAccessor<>(id, serializer);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> key) {
		if (!values.containsKey(key)) {
			throw new IllegalArgumentException("Unknown data id " + key.id());
		}
		return (T) values.get(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		if (!value.equals(values.put(key, value))) {
			entity.onSyncedDataUpdated(key);
		}
	}

	public static class Builder {
		private final SynchedEntityData data;

		public Builder(Entity entity) {
			this.data = new SynchedEntityData(entity);
		}

		public <T> Builder define(EntityDataAccessor<T> key, T value) {
			if (data.values.put(key, value) != null) {
				throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
			}
			return this;
		}

		public SynchedEntityData build() {
			return data;
		}
	}
}
