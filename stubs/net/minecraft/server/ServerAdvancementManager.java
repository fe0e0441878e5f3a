// Stand-in for Minecraft's ServerAdvancementManager.
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		DataResources.listJson("advancement").forEach((id, json) -> advancements.put(id,
				new AdvancementHolder(id, new Advancement(json.getAsJsonObject().getAsJsonObject("criteria").keySet()))));
	}

	public AdvancementHolder get(ResourceLocation id) {
		return advancements.get(id);
	}
}
