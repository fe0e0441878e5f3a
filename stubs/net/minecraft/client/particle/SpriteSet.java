// Stand-in for Minecraft's SpriteSet.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.*;
import net.minecraft.util.*;

public interface SpriteSet {
	/**
	 * Minecraft's SpriteSet also has get(int age, int lifetime).
	 */
	TextureAtlasSprite get(RandomSource random);
}
