// Stand-in for Minecraft's TagLoader.
package net.minecraft.tags;

import com.google.gson.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public final class TagLoader {
	public static <T> void load(Registry<T> registry, String directory) {
		Map<ResourceLocation, JsonElement> files = DataResources.listJson("tags/" + directory);
		for (ResourceLocation id : files.keySet()) {
			registry.bindTag(TagKey.create(registry.key(), id), resolve(registry, files, id, new HashSet<>()));
		}
	}

	private static <T> List<Holder.Reference<T>> resolve(Registry<T> registry, Map<ResourceLocation, JsonElement> files, ResourceLocation id, Set<ResourceLocation> visiting) {
		if (!visiting.add(id) || !files.containsKey(id)) {
			throw new IllegalStateException("Missing or cyclic tag " + id + " in " + registry.key());
		}
		List<Holder.Reference<T>> result = new ArrayList<>();
		for (JsonElement value : files.get(id).getAsJsonObject().getAsJsonArray("values")) {
			// Each entry must be a plain string here, whereas Minecraft's tag loader also accepts
			// objects with an id and a required flag and skips optional entries that are missing.
			String entry = value.getAsString();
			if (entry.startsWith("#")) {
				result.addAll(resolve(registry, files, ResourceLocation.parse(entry.substring(1)), visiting));
			} else {
				result.add(registry.get(ResourceLocation.parse(entry)).orElseThrow(() -> new IllegalStateException("Unknown tag entry " + entry + " in " + id)));
			}
		}
		visiting.remove(id);
		return result;
	}
}
