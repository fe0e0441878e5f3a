/*
 * Sends and receives every config option marked as synced, in one buffer. The format is a var-int
 * count, then for each option its UTF name followed by that option's own value bytes. On reading,
 * options are looked up by name in all categories. clearAll resets the same synced set, and
 * writeValue and readValue bind the wildcard type so each option's value goes to its own codec.
 */
package com.syvotor.bignay.config;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Iterates all config options and reads/writes only synced options. No hardcoded option names.
 */
public final class SyncedConfig {
    private SyncedConfig() {}

    public static void writeAll(FriendlyByteBuf buf) {
        List<ConfigOption<?>> synced = BignayConfig.CATEGORIES.stream()
                .flatMap(c -> c.getOptions().stream())
                .filter(ConfigOption::isSynced)
                .toList();
        // The count comes first so readAll knows how many name/value pairs follow.
        buf.writeVarInt(synced.size());
        for (ConfigOption<?> option : synced) {
            buf.writeUtf(option.getName());
            writeValue(option, buf);
        }
    }

    public static void readAll(FriendlyByteBuf buf) {
        int size = buf.readVarInt();
        for (int i = 0; i < size; i++) {
            String name = buf.readUtf();
            ConfigOption<?> option = findByName(name);
            // An unknown name leaves the reader unable to tell how many value bytes follow. So the
            // rest of the buffer is discarded and reading stops, and later options keep their
            // local values.
            if (option != null) {
                readValue(option, buf);
            } else {
                buf.skipBytes(buf.readableBytes());
                break;
            }
        }
    }

    public static void clearAll() {
        BignayConfig.CATEGORIES.stream()
                .flatMap(c -> c.getOptions().stream())
                .filter(ConfigOption::isSynced)
                .forEach(ConfigOption::clearSync);
    }

    /**
     * Searches all options, not only synced ones, and returns the first match if two share a name,
     * or null if none does.
     */
    private static ConfigOption<?> findByName(String name) {
        return BignayConfig.CATEGORIES.stream()
                .flatMap(c -> c.getOptions().stream())
                .filter(o -> o.getName().equals(name))
                .findFirst()
                .orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static <T> void writeValue(ConfigOption<T> option, FriendlyByteBuf buf) {
        // Holding T lets the option's get() result be written with its own writeSync without an
        // unchecked cast.
        option.writeSync(buf, option.get());
    }

    @SuppressWarnings("unchecked")
    private static <T> void readValue(ConfigOption<T> option, FriendlyByteBuf buf) {
        option.applySync(option.readSync(buf));
    }
}
