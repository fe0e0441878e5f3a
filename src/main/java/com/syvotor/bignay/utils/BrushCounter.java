package com.syvotor.bignay.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.class_3222;
import net.minecraft.class_5218;

public final class BrushCounter {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FOLDER = "data/archaeology_counter";

    // Bumps the player's stored brush count and reports whether it has reached 64.
    public static boolean increment(class_3222 player) {
        Path file = dataFile(player);

        int count = 0;

        if (Files.isRegularFile(file)) {
            try {
                String json = Files.readString(file);
                JsonObject obj = GSON.fromJson(json, JsonObject.class);

                if (obj != null && obj.has("count")) {
                    count = obj.get("count").getAsInt();
                }

            } catch (IOException ignored) {}
        }

        count++;

        try {
            Files.createDirectories(file.getParent());

            JsonObject obj = new JsonObject();
            obj.addProperty("count", count);

            Files.writeString(file, GSON.toJson(obj));
        } catch (IOException ignored) {}

        return count >= 64;
    }

    private static Path dataFile(class_3222 player) {
        Path worldData = player.method_5682()
                .method_27050(class_5218.field_24188)
                .resolve(FOLDER);

        UUID uuid = player.method_5667();
        return worldData.resolve(uuid + ".json");
    }
}
