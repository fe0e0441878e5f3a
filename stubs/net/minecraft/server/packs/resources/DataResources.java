// Stand-in for Minecraft's pack resource manager.
package net.minecraft.server.packs.resources;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.resources.*;

public final class DataResources {
	private static List<Path> roots(String root) {
		List<Path> paths = new ArrayList<>();
		try {
			for (URL url : Collections.list(DataResources.class.getClassLoader().getResources(root))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar")) {
					FileSystem fs;
					try {
						fs = FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException e) {
						fs = FileSystems.getFileSystem(uri);
					}
					paths.add(fs.getPath(root));
				} else {
					paths.add(Path.of(uri));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot list " + root, e);
		}
		return paths;
	}

	public static List<URL> find(String root, String relative) {
		List<URL> found = new ArrayList<>();
		for (Path base : roots(root)) {
			try (Stream<Path> namespaces = Files.list(base)) {
				for (Path ns : namespaces.toList()) {
					Path file = ns.resolve(relative);
					if (Files.isRegularFile(file)) found.add(file.toUri().toURL());
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return found;
	}

	public static Map<ResourceLocation, JsonElement> listJson(String directory) {
		Map<ResourceLocation, JsonElement> result = new LinkedHashMap<>();
		for (Path base : roots("data")) {
			try (Stream<Path> namespaces = Files.list(base)) {
				for (Path ns : namespaces.sorted().toList()) {
					Path dir = ns.resolve(directory);
					if (!Files.isDirectory(dir)) continue;
					try (Stream<Path> files = Files.walk(dir)) {
						for (Path file : files.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
							String path = dir.relativize(file).toString().replace('\\', '/');
							String name = ns.getFileName().toString().replace("/", "");
							result.put(ResourceLocation.fromNamespaceAndPath(name, path.substring(0, path.length() - 5)),
									JsonParser.parseString(Files.readString(file)));
						}
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return result;
	}
}
