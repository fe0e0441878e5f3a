// Stand-in for Mojang's DataFixerUpper MapCodec.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;

import java.util.function.*;

/**
 * Works on a Gson JsonObject and throws on failure, unlike DataFixerUpper's MapCodec, which uses
 * DynamicOps and DataResult.
 */
public abstract class MapCodec<A> {
	public abstract A decode(JsonObject json);

	public abstract void encode(A value, JsonObject json);

	public Codec<A> codec() {
		return Codec.of(json -> {
			if (!json.isJsonObject()) {
				throw new IllegalArgumentException("Not an object: " + json);
			}
			return decode(json.getAsJsonObject());
		}, value -> {
			JsonObject json = new JsonObject();
			encode(value, json);
			return json;
		});
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}

	public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		MapCodec<A> self = this;
		return new MapCodec<>() {
			@Override
			public S decode(JsonObject json) {
				return to.apply(self.decode(json));
			}

			@Override
			public void encode(S value, JsonObject json) {
				self.encode(from.apply(value), json);
			}
		};
	}

	public static <A> MapCodec<A> unit(A value) {
		return new MapCodec<>() {
			@Override
			public A decode(JsonObject json) {
				return value;
			}

			@Override
			public void encode(A ignored, JsonObject json) {
			}
		};
	}
}
