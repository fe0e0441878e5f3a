/*
 * A Supplier that redeclares get and adds no other members.
 */
package com.syvotor.bignay.registry.core;

import java.util.function.Supplier;

public interface RegistrySupplier<T> extends Supplier<T> {
    @Override
    T get();
}
