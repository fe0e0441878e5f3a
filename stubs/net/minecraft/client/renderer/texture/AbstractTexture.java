// Stand-in for Minecraft's AbstractTexture (not served here): a texture the texture manager holds until it is released.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture implements AutoCloseable {
    @Override
    public void close() {
    }
}
