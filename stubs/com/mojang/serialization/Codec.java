// Stand-in for Mojang's DataFixerUpper Codec.
package com.mojang.serialization;

import com.google.gson.*;

import java.math.*;
import java.util.*;
import java.util.function.*;

/**
 * Decoding reads Gson JSON directly and throws IllegalArgumentException on bad input, whereas the
 * DataFixerUpper Codec works through DynamicOps and reports failures as a DataResult.
 */
public interface Codec<A> {
	Codec<String> STRING = of(json -> primitive(json, JsonPrimitive::isString, "string").getAsString(), JsonPrimitive::new);
	/**
	 * Rejects fractional or out-of-range numbers such as 1.5 here, while DataFixerUpper's INT
	 * codec takes Number.intValue, which turns 1.5 into 1.
	 */
	Codec<Integer> INT = of(json -> number(json, BigDecimal::intValueExact), JsonPrimitive::new);
	Codec<Float> FLOAT = of(json -> number(json, BigDecimal::floatValue), JsonPrimitive::new);
	Codec<Boolean> BOOL = of(json -> primitive(json, JsonPrimitive::isBoolean, "boolean").getAsBoolean(), JsonPrimitive::new);

	A decode(JsonElement json);

	JsonElement encode(A value);

	static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
		return new Codec<>() {
			@Override
			public A decode(JsonElement json) {
				return decoder.apply(json);
			}

			@Override
			public JsonElement encode(A value) {
				return encoder.apply(value);
			}
		};
	}

	default MapCodec<A> fieldOf(String name) {
		return optionalFieldOf(name).xmap(value -> value.orElseThrow(() -> new IllegalArgumentException("Missing required field '" + name + "'")), Optional::of);
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return new MapCodec<>() {
			@Override
			public Optional<A> decode(JsonObject json) {
				JsonElement value = json.get(name);
				return value == null || value.isJsonNull() ? Optional.empty() : Optional.of(at(name, () -> Codec.this.decode(value)));
			}

			@Override
			public void encode(Optional<A> value, JsonObject json) {
				value.ifPresent(present -> json.add(name, Codec.this.encode(present)));
			}
		};
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return optionalFieldOf(name).xmap(value -> value.orElse(defaultValue), value -> Objects.equals(value, defaultValue) ? Optional.empty() : Optional.of(value));
	}

	static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
		return of(json -> {
			if (!json.isJsonObject()) {
				throw new IllegalArgumentException("Not a map: " + json);
			}
			Map<K, V> map = new LinkedHashMap<>();
			for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
				map.put(at(entry.getKey(), () -> keyCodec.decode(new JsonPrimitive(entry.getKey()))), at(entry.getKey(), () -> elementCodec.decode(entry.getValue())));
			}
			return map;
		}, map -> {
			JsonObject object = new JsonObject();
			map.forEach((key, value) -> object.add(keyCodec.encode(key).getAsString(), elementCodec.encode(value)));
			return object;
		});
	}

	private static <T> T at(String path, Supplier<T> decoder) {
		try {
			return decoder.get();
		} catch (RuntimeException e) {
			throw new IllegalArgumentException(path + ": " + e.getMessage(), e);
		}
	}

	private static JsonPrimitive primitive(JsonElement json, Predicate<JsonPrimitive> kind, String name) {
		if (json instanceof JsonPrimitive primitive && kind.test(primitive)) {
			return primitive;
		}
		throw new IllegalArgumentException("Not a " + name + ": " + json);
	}

	private static <N> N number(JsonElement json, Function<BigDecimal, N> convert) {
		try {
			return convert.apply(primitive(json, JsonPrimitive::isNumber, "number").getAsBigDecimal());
		} catch (ArithmeticException e) {
			throw new IllegalArgumentException("Number out of range or not whole: " + json);
		}
	}
}
