/*
 * Keeps screenshot metadata in screenshots/screenshots.json under the game directory. The file is
 * a JSON object mapping world folder name to a list of entries, each with a name, capture time and
 * player position. record() reads the whole file, appends one entry and rewrites it;
 * findMetaWithWorld scans it in stored order. Screenshots taken without an integrated server go
 * under the empty key, which lookups report as a null world. Read and write failures surface as
 * RuntimeException.
 */
package com.syvotor.bignay.utils.screenshot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

public class ScreenshotsManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The full generic type lets Gson rebuild nested lists of Meta; LinkedHashMap keeps worlds in
     * file order when read back.
     */
    private static final Type WORLDS = new TypeToken<LinkedHashMap<String, List<Meta>>>() {}.getType();

    public static class MetaResult {
        public final Meta meta;
        public final String worldName;

        public MetaResult(Meta meta, String worldName) {
            this.meta = meta;
            this.worldName = worldName;
        }
    }

    public static class Meta {
        public String name;
        public long timestamp;
        public Position pos;

        public static class Position {
            public String dimension;
            public int x;
            public int y;
            public int z;
        }
    }

    public static void record(String name) {
        Minecraft mc = Minecraft.getInstance();
        Meta meta = new Meta();
        meta.name = name;
        meta.timestamp = System.currentTimeMillis();
        // With no player, pos stays null and Gson by default leaves it out of the JSON.
        if (mc.player != null) {
            BlockPos blockPos = mc.player.blockPosition();
            meta.pos = new Meta.Position();
            meta.pos.dimension = mc.player.level().dimension().location().toString();
            meta.pos.x = blockPos.getX();
            meta.pos.y = blockPos.getY();
            meta.pos.z = blockPos.getZ();
        }
        MinecraftServer server = mc.getSingleplayerServer();
        // normalize drops the trailing . of the ROOT resource path, so getFileName is the save
        // folder itself, e.g. saves/My World gives My World.
        String world = server != null ? server.getWorldPath(LevelResource.ROOT).normalize().getFileName().toString() : "";

        Map<String, List<Meta>> worlds = load();
        worlds.computeIfAbsent(world, w -> new ArrayList<>()).add(meta);
        // Overwrites the whole file; the screenshots folder must already exist, or this throws and
        // becomes a RuntimeException.
        try (Writer writer = Files.newBufferedWriter(getFile())) {
            GSON.toJson(worlds, WORLDS, writer);
        } catch (IOException e) {
            throw new RuntimeException("Failed to save screenshot metadata", e);
        }
    }

    public static MetaResult findMetaWithWorld(String name) {
        for (Map.Entry<String, List<Meta>> world : load().entrySet()) {
            for (Meta meta : world.getValue()) {
                // The first match wins, so a name repeated across worlds returns the earliest in
                // file order; name must not be null.
                if (name.equals(meta.name)) {
                    return new MetaResult(meta, world.getKey().isEmpty() ? null : world.getKey());
                }
            }
        }
        return null;
    }

    private static Map<String, List<Meta>> load() {
        Path file = getFile();
        if (!Files.exists(file)) {
            return new LinkedHashMap<>();
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            Map<String, List<Meta>> worlds = GSON.fromJson(reader, WORLDS);
            // Gson returns null for an empty file, hence the fallback to an empty map.
            return worlds != null ? worlds : new LinkedHashMap<>();
        } catch (Exception e) {
            throw new RuntimeException("Failed to load screenshot metadata", e);
        }
    }

    private static Path getFile() {
        return Minecraft.getInstance().gameDirectory.toPath().resolve("screenshots").resolve("screenshots.json");
    }
}
