// Stand-in for Minecraft's StructureTemplateManager.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.resources.*;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> structureRepository = new ConcurrentHashMap<>();

	public StructureTemplate getOrCreate(ResourceLocation id) {
		// This stub never loads from files, so every id gives an empty template.
		return structureRepository.computeIfAbsent(id, key -> new StructureTemplate());
	}
}
