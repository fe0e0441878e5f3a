// Stand-in for Minecraft's ServerAdvancementManager (not served here): the advancements read from data/*/advancement/.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.DataResources;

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
