// Stand-in for Minecraft's Screenshot.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.*;
import com.mojang.blaze3d.platform.*;

import java.io.*;
import java.time.*;
import java.time.format.*;
import java.util.function.*;

import net.minecraft.network.chat.*;

public class Screenshot {
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH.mm.ss");

	public static void grab(File gameDirectory, RenderTarget renderTarget, Consumer<Component> messageConsumer) {
		File directory = new File(gameDirectory, "screenshots");
		directory.mkdir();
		// The image is created blank and never filled from the render target, unlike Minecraft,
		// which copies the framebuffer's pixels into it.
		try (NativeImage image = new NativeImage(renderTarget.width, renderTarget.height, false)) {
			File file = getFile(directory);
			image.writeToFile(file);
			messageConsumer.accept(Component.translatable("screenshot.success", Component.literal(file.getName())));
		} catch (IOException e) {
			messageConsumer.accept(Component.translatable("screenshot.failure", e.getMessage()));
		}
	}

	private static File getFile(File directory) {
		String name = FORMAT.format(LocalDateTime.now());
		for (int i = 1; ; i++) {
			File file = new File(directory, name + (i == 1 ? "" : "_" + i) + ".png");
			if (!file.exists()) {
				return file;
			}
		}
	}
}
