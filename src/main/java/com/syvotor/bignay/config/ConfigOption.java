/*
 * Typed config option with a default, a locally set value and an optional override received from
 * the server. `get` returns the override while one is present and the local value otherwise.
 * `clearSync` removes the override, so the local value applies again. `BaseBuilder` gathers the
 * settings and, through its self type, keeps subclass builders chainable.
 */
package com.syvotor.bignay.config;

import net.minecraft.network.FriendlyByteBuf;

public abstract class ConfigOption<T> {
    private final String name;
    private final String comment;
    private final String translation;
    private final T defaultValue;
    private final boolean synced;
    /**
     * Starts at the default and changes only through `set`, which never touches the override.
     */
    protected T value;
    /**
     * Null means no override; a null value therefore cannot act as an override.
     */
    private T syncedValue;

    protected ConfigOption(String name, String comment, String translation, T defaultValue, boolean synced) {
        this.name = name;
        this.comment = comment;
        this.translation = translation;
        this.defaultValue = defaultValue;
        this.synced = synced;
        this.value = defaultValue;
    }

    public String getName() {
        return name;
    }

    public T getDefault() {
        return defaultValue;
    }

    public boolean isSynced() {
        return synced;
    }

    public T get() {
        return syncedValue != null ? syncedValue : value;
    }

    public void set(T newValue) {
        this.value = newValue;
    }

    public abstract void writeSync(FriendlyByteBuf buf, T value);

    public abstract T readSync(FriendlyByteBuf buf);

    public void applySync(T value) {
        this.syncedValue = value;
    }

    public void clearSync() {
        this.syncedValue = null;
    }

    public static abstract class BaseBuilder<T, B extends BaseBuilder<T, B>> {
        protected final String name;
        protected final T defaultValue;
        /**
         * The comment defaults to an empty string.
         */
        protected String comment = "";
        protected String translation;
        protected boolean synced;

        protected BaseBuilder(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
            // The translation key is derived from the name: `replyAlias` gives
            // `config.bignay.replyAlias`.
            this.translation = "config.bignay." + name;
        }

        @SuppressWarnings("unchecked")
        public B synced() {
            this.synced = true;
            // Returns the concrete builder type, so `new BooleanOption.Builder(...).synced()` is
            // still a `BooleanOption.Builder` and its `build` gives a `BooleanOption`.
            return (B) this;
        }

        public abstract ConfigOption<T> build();
    }
}
