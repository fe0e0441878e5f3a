// Stand-in for Minecraft's TextureAtlasSprite (not served here): a sprite of an atlas; the host draws nothing.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
