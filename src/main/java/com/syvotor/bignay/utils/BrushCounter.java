/*
 * Keeps a per-player counter in a pretty-printed JSON file under the world's save folder, named by
 * the player's UUID. Each call reads the stored count, adds one, writes it back and reports
 * whether it is at least 64.
 */
package com.syvotor.bignay.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public final class BrushCounter {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FOLDER = "data/archaeology_counter";

    // Bumps the player's stored brush count and reports whether it has reached 64.
    public static boolean increment(ServerPlayer player) {
        Path file = dataFile(player);

        // A missing, unreadable or malformed file leaves the count at 0, so the first call writes
        // 1.
        int count = 0;

        if (Files.isRegularFile(file)) {
            try {
                String json = Files.readString(file);
                JsonObject obj = GSON.fromJson(json, JsonObject.class);

                if (obj != null && obj.has("count")) {
                    count = obj.get("count").getAsInt();
                }

            } catch (IOException | RuntimeException ignored) {}
        }

        count++;

        // Write failures are ignored, so the return value reflects the incremented count even when
        // nothing was saved.
        try {
            Files.createDirectories(file.getParent());

            JsonObject obj = new JsonObject();
            obj.addProperty("count", count);

            Files.writeString(file, GSON.toJson(obj));
        } catch (IOException ignored) {}

        // This is true for every call from the 64th on; a stored 63 becomes 64 and returns true.
        return count >= 64;
    }

    private static Path dataFile(ServerPlayer player) {
        Path worldData = player.getServer()
                .getWorldPath(LevelResource.ROOT)
                .resolve(FOLDER);

        UUID uuid = player.getUUID();
        return worldData.resolve(uuid + ".json");
    }
}
