/*
 * Holds a floating-point config option whose value is kept within a min..max range, both when it
 * is built and on every later set. The Builder collects the range and then creates the option, and
 * sync writes and reads the raw double to the network buffer. For example, with range(0, 1),
 * set(1.5) stores 1.0.
 */
package com.syvotor.bignay.config;

import net.minecraft.network.FriendlyByteBuf;

public class DoubleOption extends ConfigOption<Double> {
    private final double min;
    private final double max;

    private DoubleOption(String name, String comment, String translation, Double defaultValue, double min, double max, boolean synced) {
        super(name, comment, translation, defaultValue, synced);
        this.min = min;
        this.max = max;
        // min and max must be assigned before this call, or clamp would use the default 0..0 range
        // and store 0.
        this.value = clamp(defaultValue);
    }

    @Override
    public void set(Double newValue) {
        // Clamps before the base class stores the value, so no out-of-range value is ever passed
        // up.
        super.set(clamp(newValue));
    }

    @Override
    public void writeSync(FriendlyByteBuf buf, Double value) {
        buf.writeDouble(value);
    }

    @Override
    public Double readSync(FriendlyByteBuf buf) {
        return buf.readDouble();
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    private double clamp(double val) {
        // Math.clamp throws IllegalArgumentException if min is greater than max, so a reversed
        // range fails here.
        return Math.clamp(val, min, max);
    }

    public static class Builder extends BaseBuilder<Double, Builder> {
        /**
         * The default bounds span every finite double, so clamping only changes infinities.
         */
        private double min = -Double.MAX_VALUE;
        private double max = Double.MAX_VALUE;

        public Builder(String name, Double defaultValue) {
            super(name, defaultValue);
        }

        public Builder range(double min, double max) {
            this.min = min;
            this.max = max;
            return this;
        }

        @Override
        public DoubleOption build() {
            return new DoubleOption(name, comment, translation, defaultValue, min, max, synced);
        }
    }
}
