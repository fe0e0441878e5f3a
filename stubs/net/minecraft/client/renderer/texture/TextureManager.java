// Stand-in for Minecraft's TextureManager.
package net.minecraft.client.renderer.texture;

import java.util.*;

import net.minecraft.resources.*;

public class TextureManager {
	private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();

	public void register(ResourceLocation path, AbstractTexture texture) {
		AbstractTexture old = byPath.put(path, texture);
		if (old != null && old != texture) {
			old.close();
		}
	}

	public void release(ResourceLocation path) {
		AbstractTexture texture = byPath.remove(path);
		if (texture != null) {
			texture.close();
		}
	}
}
