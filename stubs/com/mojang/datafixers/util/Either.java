// Stand-in for Mojang's DataFixerUpper Either.
package com.mojang.datafixers.util;

import java.util.*;
import java.util.function.*;

public abstract class Either<L, R> {
	private Either() {
	}

	public abstract <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r);

	public static <L, R> Either<L, R> left(L value) {
		return new Either<>() {
			@Override
			public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
				return l.apply(value);
			}
		};
	}

	public static <L, R> Either<L, R> right(R value) {
		return new Either<>() {
			@Override
			public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
				return r.apply(value);
			}
		};
	}

	public Optional<L> left() {
		return map(Optional::of, value -> Optional.empty());
	}

	public Optional<R> right() {
		return map(value -> Optional.empty(), Optional::of);
	}

	public Either<L, R> ifLeft(Consumer<? super L> consumer) {
		left().ifPresent(consumer);
		return this;
	}

	public Either<L, R> ifRight(Consumer<? super R> consumer) {
		right().ifPresent(consumer);
		return this;
	}
}
