// Stand-in for Minecraft's ServerAdvancementManager.
package net.minecraft.server;

import com.google.gson.*;

import java.util.*;

import net.minecraft.advancements.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		DataResources.listJson("advancement").forEach((id, json) -> {
			JsonObject advancement = json.getAsJsonObject();
			Optional<Component> name = Optional.ofNullable(advancement.getAsJsonObject("display")).map(display -> Component.literal(display.get("title").getAsString()));
			// Only criteria names and the title are kept; parent, rewards and requirements are
			// ignored, unlike Minecraft.
			advancements.put(id, new AdvancementHolder(id, new Advancement(advancement.getAsJsonObject("criteria").keySet(), name)));
		});
	}

	public AdvancementHolder get(ResourceLocation id) {
		return advancements.get(id);
	}
}
