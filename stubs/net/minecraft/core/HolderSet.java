// Stand-in for Minecraft's HolderSet.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;

import net.minecraft.tags.*;

public class HolderSet<T> implements Iterable<Holder<T>> {
	protected final List<Holder<T>> contents;

	HolderSet(List<Holder<T>> contents) {
		this.contents = contents;
	}

	@SafeVarargs
	public static <T> HolderSet<T> direct(Holder<T>... holders) {
		return new HolderSet<>(List.of(holders));
	}

	public Stream<Holder<T>> stream() {
		return contents.stream();
	}

	public int size() {
		return contents.size();
	}

	@Override
	public Iterator<Holder<T>> iterator() {
		return contents.iterator();
	}

	public static class Named<T> extends HolderSet<T> {
		private final TagKey<T> key;

		Named(TagKey<T> key) {
			super(new ArrayList<>());
			this.key = key;
		}
	}
}
