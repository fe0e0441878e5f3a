/*
 * Holds every option as static category objects and reads and writes them as pretty-printed JSON.
 * The file has one object per category, keyed by category name, and each option inside it is keyed
 * by option name. `load` only overrides options found in the file, so missing categories or keys
 * keep their defaults and unknown keys are ignored. If the file does not exist, `load` writes the
 * current values instead. `CATEGORIES` sets which categories `load` and `save` see and the order
 * they are written in.
 */
package com.syvotor.bignay.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public final class BignayConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static final Tweaks tweaks = new Tweaks();
    public static final Structures structures = new Structures();
    public static final Utilities utilities = new Utilities();
    public static final Containers containers = new Containers();

    /**
     * A category missing from this list would never be loaded or saved.
     */
    public static final List<ConfigCategory> CATEGORIES = List.of(tweaks, structures, utilities, containers);

    private BignayConfig() {}

    public static void load(Path file) {
        try {
            if (Files.exists(file)) {
                // Only IO errors are wrapped below; a root that is not a JSON object, or malformed
                // JSON, throws its own runtime exception.
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                for (ConfigCategory category : CATEGORIES) {
                    // Null when the file has no object for this category, and the check below then
                    // leaves all its options at their current values.
                    JsonObject values = json.getAsJsonObject(category.getName());
                    for (ConfigOption<?> option : category.getOptions()) {
                        if (values != null && values.has(option.getName())) {
                            read(option, values.get(option.getName()));
                        }
                    }
                }
            } else {
                // On first run nothing has been set yet, so this writes the defaults.
                save(file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to load " + file, e);
        }
    }

    public static void save(Path file) throws IOException {
        JsonObject json = new JsonObject();
        for (ConfigCategory category : CATEGORIES) {
            JsonObject values = new JsonObject();
            // `get()` returns a server-synced value when one is set, so saving while synced writes
            // that value rather than the local one.
            category.getOptions().forEach(option -> values.add(option.getName(), GSON.toJsonTree(option.get())));
            json.add(category.getName(), values);
        }
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(json));
    }

    @SuppressWarnings("unchecked")
    private static <T> void read(ConfigOption<T> option, JsonElement value) {
        // The JSON value is turned into the runtime class of the default (Boolean for boolean
        // options). For example, `{"tweaks":{"replyAlias":false}}` sets `replyAlias` to false.
        option.set((T) GSON.fromJson(value, option.getDefault().getClass()));
    }

    public static class Tweaks extends ConfigCategory {
        /**
         * Options join the category's list in field order, which is also the key order written to
         * the file.
         */
        public final BooleanOption anvilNoTooExpensiveLimit = option(new BooleanOption.Builder("anvilNoTooExpensiveLimit", true));
        /**
         * Marked `synced`, as is the potion stack size option, so these two can carry a
         * server-sent value that overrides the local one.
         */
        public final BooleanOption increasedBedStackSize = option(new BooleanOption.Builder("increasedBedStackSize", true).synced());
        public final BooleanOption allowDispenserPlaceBlocks = option(new BooleanOption.Builder("allowDispenserPlaceBlocks", true));
        public final BooleanOption doubleDoorToggle = option(new BooleanOption.Builder("doubleDoorToggle", true));
        public final BooleanOption fletchingTableScreen = option(new BooleanOption.Builder("fletchingTableScreen", true));
        public final BooleanOption dyeWoolOnRightClick = option(new BooleanOption.Builder("dyeWoolOnRightClick", true));
        public final BooleanOption increasedPotionStackSize = option(new BooleanOption.Builder("increasedPotionStackSize", true).synced());
        public final BooleanOption replyAlias = option(new BooleanOption.Builder("replyAlias", true));

        /**
         * Package-private, so only this config class creates the category instances.
         */
        Tweaks() {
            super("tweaks");
        }
    }

    public static class Structures extends ConfigCategory {
        public final BooleanOption betterDesertWell = option(new BooleanOption.Builder("betterDesertWell", true));
        public final BooleanOption betterJungleTemple = option(new BooleanOption.Builder("betterJungleTemple", true));

        Structures() {
            super("structures");
        }
    }

    public static class Utilities extends ConfigCategory {
        public final BooleanOption useSystemTrash = option(new BooleanOption.Builder("useSystemTrash", true));
        public final BooleanOption allowServerPinning = option(new BooleanOption.Builder("allowServerPinning", true));
        public final BooleanOption allowWorldPinning = option(new BooleanOption.Builder("allowWorldPinning", true));

        Utilities() {
            super("utilities");
        }
    }

    public static class Containers extends ConfigCategory {
        public final BooleanOption showSortInventory = option(new BooleanOption.Builder("showSortInventory", true));
        public final BooleanOption showSortContainer = option(new BooleanOption.Builder("showSortContainer", true));
        public final BooleanOption showTransferToContainer = option(new BooleanOption.Builder("showTransferToContainer", true));
        public final BooleanOption showTransferToInventory = option(new BooleanOption.Builder("showTransferToInventory", true));

        Containers() {
            super("containers");
        }
    }
}
