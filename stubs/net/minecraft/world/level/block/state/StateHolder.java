// Stand-in for Minecraft's StateHolder.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.*;

public abstract class StateHolder<O, S> {
	protected final O owner;
	private final Map<Property<?>, Comparable<?>> values;
	StateDefinition<O, ?> definition;

	protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	public <T extends Comparable<T>> T getValue(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
		}
		return property.getValueClass().cast(value);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		}
		if (!property.getPossibleValues().contains(value)) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
		}
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return (S) definition.lookup(changed);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>, V extends T> S trySetValue(Property<T> property, V value) {
		return hasProperty(property) ? setValue(property, value) : (S) this;
	}

	public boolean hasProperty(Property<?> property) {
		return values.containsKey(property);
	}

	public <T extends Comparable<T>> S cycle(Property<T> property) {
		List<T> possible = property.getPossibleValues();
		return setValue(property, possible.get((possible.indexOf(getValue(property)) + 1) % possible.size()));
	}

	public Map<Property<?>, Comparable<?>> getValues() {
		return values;
	}

	@Override
	public String toString() {
		// This stub prints the map's own toString, with braces and comma-space separators, while
		// Minecraft's prints name=value pairs joined by commas inside square brackets.
		return owner + (values.isEmpty() ? "" : values.toString());
	}
}
