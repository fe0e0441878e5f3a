// Stand-in for Minecraft's TextureAtlasSprite (not served here).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
