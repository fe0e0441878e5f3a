// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
	T value();

	boolean is(TagKey<T> tag);

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T> {
		@Override
		public boolean is(TagKey<T> tag) {
			return false;
		}
	}

	final class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		final Set<TagKey<T>> tags = new HashSet<>();

		Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public boolean is(TagKey<T> tag) {
			return tags.contains(tag);
		}
	}
}
