// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;

import java.util.*;
import java.util.function.*;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> codec;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
		this.codec = codec;
		this.getter = getter;
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
		return record.codec;
	}

	public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
		return mapCodec(builder).codec();
	}

	private void write(O value, JsonObject json) {
		codec.encode(getter.apply(value), json);
	}

	private static <O> RecordCodecBuilder<O, O> record(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> factory) {
		return new RecordCodecBuilder<>(new MapCodec<>() {
			@Override
			public O decode(JsonObject json) {
				// The first field that throws aborts the whole decode, while DataFixerUpper
				// gathers field errors into one DataResult.
				Object[] values = new Object[fields.size()];
				for (int i = 0; i < values.length; i++) {
					values[i] = fields.get(i).codec.decode(json);
				}
				return factory.apply(values);
			}

			@Override
			public void encode(O value, JsonObject json) {
				fields.forEach(field -> field.write(value, json));
			}
		}, Function.identity());
	}

	/**
	 * Offers group for only two or three fields; DataFixerUpper's Instance accepts up to sixteen.
	 */
	public static final class Instance<O> {

		public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
			return new P2<>(List.of(f1, f2));
		}

		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
			return new P3<>(List.of(f1, f2, f3));
		}
	}

	public static final class P2<O, F1, F2> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		private P2(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = fields;
		}

		@SuppressWarnings("unchecked")
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> factory) {
			return record(fields, v -> factory.apply((F1) v[0], (F2) v[1]));
		}
	}

	public static final class P3<O, F1, F2, F3> {
		private final List<RecordCodecBuilder<O, ?>> fields;

		private P3(List<RecordCodecBuilder<O, ?>> fields) {
			this.fields = fields;
		}

		@SuppressWarnings("unchecked")
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<F1, F2, F3, O> factory) {
			return record(fields, v -> factory.apply((F1) v[0], (F2) v[1], (F3) v[2]));
		}
	}
}
