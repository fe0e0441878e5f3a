/*
 * Keeps a client-side set of pinned server addresses, stored as a JSON string array in
 * pinned_servers.json in the game directory. Each public query or toggle first calls load, which
 * fills the shared static set from disk at most once per session. togglePin then rewrites the
 * whole file through save.
 */
package com.syvotor.bignay.utils.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;

public class PinnedServersManager {

    private static File file;
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();


    private static final Set<String> PINNED = new HashSet<>();
    /**
     * This is set before the file is read, so a read that throws is not retried by later calls.
     */
    private static boolean loaded = false;

    private static File getFile() {
        if (file == null) {
            file = new File(Minecraft.getInstance().gameDirectory, "pinned_servers.json");
        }
        return file;
    }

    public static void load() {
        if(loaded) {
            return;
        }

        loaded = true;
        File file = getFile();

        // On first run an empty file is created and the set stays empty.
        if(!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }

        try (FileReader reader = new FileReader(file)) {
            // Gson returns null for an empty file, so an empty or freshly created file leaves the
            // set as it was.
            List<String> list = GSON.fromJson(reader, new TypeToken<List<String>>(){}.getType());

            if(list != null) {
                PINNED.clear();
                PINNED.addAll(list);
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to load: " + file.getName(), e);
        }
    }

    public static void save() {
        try (FileWriter writer = new FileWriter(getFile())) {
            // The set is copied into a list so it is written as a JSON array, in HashSet iteration
            // order, which is not stable.
            GSON.toJson(new ArrayList<>(PINNED), writer);
        } catch (IOException e) {
            throw new RuntimeException("Failed to save:" + file.getName(), e);
        }
    }

    public static boolean isPinned(String serverIp) {
        load();
        return PINNED.contains(serverIp);
    }

    public static void togglePin(String serverIp) {
        load();
        // For example, toggling an address that is already pinned removes it, and toggling it
        // again adds it back; each call rewrites the file.
        if(PINNED.contains(serverIp)) {
            PINNED.remove(serverIp);
        } else {
            PINNED.add(serverIp);
        }
        save();
    }

    public static Set<String> getPinnedServers() {
        load();
        // Callers get a copy, so changing it does not touch the stored pins.
        return new HashSet<>(PINNED);
    }
}
