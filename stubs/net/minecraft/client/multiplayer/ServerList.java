// Stand-in for Minecraft's ServerList.
package net.minecraft.client.multiplayer;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.*;

public class ServerList {
	private final Minecraft minecraft;
	private final List<ServerData> serverList = new ArrayList<>();

	public ServerList(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void load() {
		serverList.clear();
		Path file = minecraft.gameDirectory.toPath().resolve("servers.dat");
		if (!Files.exists(file)) {
			return;
		}
		try (Reader reader = Files.newBufferedReader(file)) {
			// servers.dat is read as JSON here, while Minecraft stores that file as NBT and logs
			// read failures instead of throwing.
			for (JsonElement element : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("servers")) {
				JsonObject server = element.getAsJsonObject();
				serverList.add(new ServerData(server.get("name").getAsString(), server.get("ip").getAsString(), ServerData.Type.OTHER));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ServerData get(int index) {
		return serverList.get(index);
	}

	public int size() {
		return serverList.size();
	}
}
