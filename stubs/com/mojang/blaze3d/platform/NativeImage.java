// Stand-in for Mojang's NativeImage.
package com.mojang.blaze3d.platform;

import java.awt.image.*;
import java.io.*;

import javax.imageio.*;

public class NativeImage implements AutoCloseable {
	private BufferedImage image;

	/**
	 * useCalloc is ignored; pixels live in a heap BufferedImage, not native memory as in
	 * Minecraft.
	 */
	public NativeImage(int width, int height, boolean useCalloc) {
		this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
	}

	private NativeImage(BufferedImage image) {
		this.image = image;
	}

	public static NativeImage read(InputStream stream) throws IOException {
		BufferedImage image = ImageIO.read(stream);
		if (image == null) {
			throw new IOException("Not an image");
		}
		return new NativeImage(image);
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	public void writeToFile(File file) throws IOException {
		if (image == null) {
			throw new IllegalStateException("Image is not allocated.");
		}
		ImageIO.write(image, "png", file);
	}

	@Override
	public void close() {
		image = null;
	}
}
