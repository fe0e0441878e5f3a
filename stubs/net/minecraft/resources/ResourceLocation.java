// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public final class ResourceLocation implements Comparable<ResourceLocation> {
	private final String namespace;
	private final String path;

	private ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		ResourceLocation location = tryBuild(namespace, path);
		if (location == null) {
			// Throws IllegalArgumentException, unlike Minecraft, which throws
			// ResourceLocationException for a bad namespace or path.
			throw new IllegalArgumentException("Invalid resource location: " + namespace + ":" + path);
		}
		return location;
	}

	public static ResourceLocation withDefaultNamespace(String path) {
		return fromNamespaceAndPath("minecraft", path);
	}

	public static ResourceLocation parse(String text) {
		int i = text.indexOf(':');
		return i < 0 ? withDefaultNamespace(text) : fromNamespaceAndPath(text.substring(0, i), text.substring(i + 1));
	}

	public static ResourceLocation tryParse(String text) {
		int i = text.indexOf(':');
		return i < 0 ? tryBuild("minecraft", text) : tryBuild(text.substring(0, i), text.substring(i + 1));
	}

	public static ResourceLocation tryBuild(String namespace, String path) {
		return valid(namespace, "_-.") && valid(path, "_-./") ? new ResourceLocation(namespace, path) : null;
	}

	private static boolean valid(String text, String extra) {
		if (text.isEmpty()) return false;
		for (char c : text.toCharArray()) {
			if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || extra.indexOf(c) >= 0)) return false;
		}
		return true;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other) {
		int c = path.compareTo(other.path);
		return c != 0 ? c : namespace.compareTo(other.namespace);
	}
}
