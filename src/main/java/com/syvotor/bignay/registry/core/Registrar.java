/*
 * Keeps named factories in call order, each wrapped as a supplier that builds its value once, on
 * the first get().
 */
package com.syvotor.bignay.registry.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class Registrar<T> {
    private final List<Entry<? extends T>> entries = new ArrayList<>();

    public <E extends T> RegistrySupplier<E> register(String id, Supplier<E> factory) {
        Entry<E> entry = new Entry<>(id, factory);
        entries.add(entry);
        return entry;
    }

    /**
     * Returns the live list, not a copy; registering an id twice adds a second entry.
     */
    public Collection<Entry<? extends T>> getEntries() {
        return entries;
    }

    public static final class Entry<E> implements RegistrySupplier<E> {
        private final String id;
        private final Supplier<E> factory;
        private E value;

        private Entry(String id, Supplier<E> factory) {
            this.id = id;
            this.factory = factory;
        }

        public String getId() {
            return id;
        }

        @Override
        public E get() {
            // A factory that returns null is called again on each later get().
            if (value == null) {
                value = factory.get();
            }
            return value;
        }
    }
}
