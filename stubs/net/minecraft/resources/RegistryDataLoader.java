// Stand-in for Minecraft's RegistryDataLoader.
package net.minecraft.resources;

import com.google.gson.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.placement.*;

public final class RegistryDataLoader {
	public static void load(RegistryAccess access) {
		// Only biomes, structures and structure sets are loaded, unlike Minecraft, which loads
		// many more data registries.
		load(access, Registries.BIOME, Biome.DIRECT_CODEC::decode);
		Registry<Structure> structures = load(access, Registries.STRUCTURE, json -> {
			ResourceLocation type = ResourceLocation.parse(json.getAsJsonObject().get("type").getAsString());
			StructureType<?> structureType = BuiltInRegistries.STRUCTURE_TYPE.getValue(type);
			if (structureType == null) {
				throw new IllegalArgumentException("Unknown structure type " + type);
			}
			return structureType.codec().decode(json.getAsJsonObject());
		});
		load(access, Registries.STRUCTURE_SET, json -> {
			List<StructureSet.StructureSelectionEntry> entries = new ArrayList<>();
			for (JsonElement element : json.getAsJsonObject().getAsJsonArray("structures")) {
				JsonObject entry = element.getAsJsonObject();
				ResourceLocation id = ResourceLocation.parse(entry.get("structure").getAsString());
				entries.add(new StructureSet.StructureSelectionEntry(structures.get(id).orElseThrow(() -> new IllegalArgumentException("Unknown structure " + id)), entry.get("weight").getAsInt()));
			}
			JsonObject placement = json.getAsJsonObject().getAsJsonObject("placement");
			// Only random_spread placement is accepted, unlike Minecraft, which also loads
			// concentric_rings placement.
			if (!ResourceLocation.parse(placement.get("type").getAsString()).equals(ResourceLocation.withDefaultNamespace("random_spread"))) {
				throw new IllegalArgumentException("Unsupported structure placement " + placement.get("type"));
			}
			return new StructureSet(entries, RandomSpreadStructurePlacement.CODEC.decode(placement));
		});
	}

	private static <T> Registry<T> load(RegistryAccess access, ResourceKey<Registry<T>> key, Function<JsonElement, T> decoder) {
		Registry<T> registry = access.add(new Registry<>(key));
		String directory = key.location().getPath();
		DataResources.listJson(directory).forEach((id, json) -> Registry.register(registry, id, decoder.apply(json)));
		TagLoader.load(registry, directory);
		return registry;
	}
}
