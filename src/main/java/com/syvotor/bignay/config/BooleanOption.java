/*
 * Boolean config option that writes its value to a network buffer as a single boolean and reads it
 * back the same way. Its `Builder` passes name, comment, translation key, default and the synced
 * flag to the private constructor.
 */
package com.syvotor.bignay.config;

import net.minecraft.network.FriendlyByteBuf;

public class BooleanOption extends ConfigOption<Boolean> {

    protected BooleanOption(String name, String comment, String translation, Boolean defaultValue) {
        // This constructor always makes an unsynced option; only the builder can pass `synced`.
        this(name, comment, translation, defaultValue, false);
    }

    private BooleanOption(String name, String comment, String translation, Boolean defaultValue, boolean synced) {
        super(name, comment, translation, defaultValue, synced);
    }

    @Override
    public void writeSync(FriendlyByteBuf buf, Boolean value) {
        buf.writeBoolean(value);
    }

    @Override
    public Boolean readSync(FriendlyByteBuf buf) {
        return buf.readBoolean();
    }

    public static class Builder extends BaseBuilder<Boolean, Builder> {

        public Builder(String name, Boolean defaultValue) {
            super(name, defaultValue);
        }

        @Override
        public BooleanOption build() {
            // Uses the builder's fields, so the translation key defaults to `config.bignay.<name>`
            // and `synced` to false unless `synced()` was called.
            return new BooleanOption(name, comment, translation, defaultValue, synced);
        }
    }
}
