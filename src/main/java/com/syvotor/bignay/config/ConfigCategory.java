/*
 * Named group of config options. `option` builds an option from its builder, appends it to the
 * category's list and returns it, so subclass fields register themselves in declaration order.
 * `getOptions` returns that same live list.
 */
package com.syvotor.bignay.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigCategory {
    private final String name;
    private final List<ConfigOption<?>> options = new ArrayList<>();

    protected ConfigCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<ConfigOption<?>> getOptions() {
        return options;
    }

    protected BooleanOption option(BooleanOption.Builder builder) {
        BooleanOption option = builder.build();
        options.add(option);
        return option;
    }
}
