// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.*;

public enum FMLPaths {
	GAMEDIR(""), CONFIGDIR("config");

	private final String relative;
	private Path path;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	static void setup(Path gameDir) {
		for (FMLPaths value : values()) {
			// Paths are only resolved here, while Forge also creates the directories it sets up,
			// such as the config folder.
			value.path = gameDir.resolve(value.relative).toAbsolutePath().normalize();
		}
	}

	public Path get() {
		return path;
	}
}
