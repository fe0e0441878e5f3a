/*
 * Boolean config option whose reads prefer a value from a supplied source and fall back to the
 * option's own stored value. Instances come only from the nested Builder, which adds that supplier
 * to the base builder's name, comment, translation and default.
 */
package com.syvotor.bignay.config.sync;

import com.syvotor.bignay.config.BooleanOption;
import com.syvotor.bignay.config.ConfigOption;

import java.util.function.Supplier;

public class SyncedBooleanOption extends BooleanOption {

    private final Supplier<Boolean> syncedValue;

    private SyncedBooleanOption(String name, String comment, String translation, Boolean defaultValue, Supplier<Boolean> syncedValue) {
        super(name, comment, translation, defaultValue);
        this.syncedValue = syncedValue;
    }

    @Override
    public Boolean get() {
        // The supplier is asked on every read, so a null result, for example before any synced
        // value exists, falls through to the local value.
        Boolean synced = syncedValue.get();
        return synced != null ? synced : super.get();
    }

    public static class Builder extends ConfigOption.BaseBuilder<Boolean, SyncedBooleanOption.Builder> {

        private final Supplier<Boolean> syncedValue;

        public Builder(String name, Boolean defaultValue, Supplier<Boolean> syncedValue) {
            super(name, defaultValue);
            this.syncedValue = syncedValue;
        }

        @Override
        public SyncedBooleanOption build() {
            return new SyncedBooleanOption(name, comment, translation, defaultValue, syncedValue);
        }
    }
}
