/*
 * Keeps two sets of pinned entries in memory, saved-world ids and server addresses, and mirrors
 * them to pinned.json in the game directory as pretty-printed JSON. Every query and toggle first
 * calls load, which reads the file only on its first call. Each toggle then rewrites the whole
 * file through save. The file holds a version number and a pinned object with saves and servers
 * arrays. Read or write failures are rethrown as RuntimeException.
 */
package com.syvotor.bignay.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;

public class PinnedManager {

    /**
     * Resolved lazily by getFile, so the game directory is first looked up when a pin is read or
     * saved.
     */
    private static File file;
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Set<String> PINNED_SAVES = new HashSet<>();
    private static final Set<String> PINNED_SERVERS = new HashSet<>();

    private static boolean loaded = false;

    private static File getFile() {
        if (file == null) {
            file = new File(Minecraft.getInstance().gameDirectory, "pinned.json");
        }
        return file;
    }

    // --- Ładowanie danych ---
    public static void load() {
        // The flag is set before reading, so if reading throws, later calls do not try again and
        // work with whatever the sets already hold.
        if (loaded) return;
        loaded = true;

        File f = getFile();
        // With no file yet, the sets are still empty, so this writes version 2 with two empty
        // arrays.
        if (!f.exists()) {
            save();
            return;
        }

        try (FileReader reader = new FileReader(f)) {
            JsonObject root = GSON.fromJson(reader, JsonObject.class);
            // A missing root, a missing pinned object or a non-array value is skipped and leaves
            // that set as it is. Repeated entries collapse into one because the targets are hash
            // sets.
            if (root != null && root.has("pinned")) {
                JsonObject pinned = root.getAsJsonObject("pinned");
                if (pinned.has("saves") && pinned.get("saves").isJsonArray()) {
                    pinned.getAsJsonArray("saves")
                            .forEach(e -> PINNED_SAVES.add(e.getAsString()));
                }
                if (pinned.has("servers") && pinned.get("servers").isJsonArray()) {
                    pinned.getAsJsonArray("servers")
                            .forEach(e -> PINNED_SERVERS.add(e.getAsString()));
                }
            }
        } catch (Exception e) {
            // Malformed JSON and non-string array elements both end up here.
            throw new RuntimeException("Failed to load pinned.json", e);
        }
    }

    // --- Zapis danych ---
    public static void save() {
        JsonObject pinned = new JsonObject();
        pinned.add("saves", GSON.toJsonTree(PINNED_SAVES));
        pinned.add("servers", GSON.toJsonTree(PINNED_SERVERS));

        JsonObject root = new JsonObject();
        root.addProperty("version", 2);
        root.add("pinned", pinned);

        // FileWriter truncates the file, so each save replaces the full contents rather than
        // appending.
        try (FileWriter writer = new FileWriter(getFile())) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            throw new RuntimeException("Failed to save pinned.json", e);
        }
    }
    
    // --- Obsługa pojedynczych światów ---
    public static boolean isSavePinned(String levelId) {
        load();
        return PINNED_SAVES.contains(levelId);
    }

    public static void toggleSavePin(String levelId) {
        load();
        // A toggle flips membership: pinning "world1" twice leaves it unpinned, and the file is
        // saved after either change.
        if (PINNED_SAVES.contains(levelId)) {
            PINNED_SAVES.remove(levelId);
        } else {
            PINNED_SAVES.add(levelId);
        }
        save();
    }

    public static Set<String> getPinnedSaves() {
        load();
        // Returns a copy, so changes made by the caller do not reach the stored set or the file.
        return new HashSet<>(PINNED_SAVES);
    }

    // --- Obsługa serwerów ---
    public static boolean isServerPinned(String serverIp) {
        load();
        return PINNED_SERVERS.contains(serverIp);
    }

    public static void toggleServerPin(String serverIp) {
        load();
        if (PINNED_SERVERS.contains(serverIp)) {
            PINNED_SERVERS.remove(serverIp);
        } else {
            PINNED_SERVERS.add(serverIp);
        }
        save();
    }

    public static Set<String> getPinnedServers() {
        load();
        return new HashSet<>(PINNED_SERVERS);
    }

}
