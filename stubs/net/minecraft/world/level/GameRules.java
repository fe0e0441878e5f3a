// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.server.*;

public class GameRules {
	public static final Key<IntegerValue> RULE_RANDOMTICKING = new Key<>("randomTickSpeed", () -> new IntegerValue(3));
	public static final Key<BooleanValue> RULE_KEEPINVENTORY = new Key<>("keepInventory", () -> new BooleanValue(false));
	private final Map<Key<?>, Object> rules = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T getRule(Key<T> key) {
		return (T) rules.computeIfAbsent(key, k -> k.factory.get());
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return getRule(key).get();
	}

	public record Key<T>(String id, Supplier<T> factory) {
	}

	public static class IntegerValue {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public int get() {
			return value;
		}

		/**
		 * Here and in BooleanValue the server is ignored; Minecraft's set also runs the rule's
		 * change callback.
		 */
		public void set(int value, MinecraftServer server) {
			this.value = value;
		}
	}

	public static class BooleanValue {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public boolean get() {
			return value;
		}

		public void set(boolean value, MinecraftServer server) {
			this.value = value;
		}
	}
}
