// Stand-in for Forge's mixin global properties (not served here): a plain map Mixin keeps its settings in.
package net.minecraftforge.fml.loading.mixin;

import java.util.*;
import java.util.concurrent.*;

import org.spongepowered.asm.service.*;

public class MixinGlobalProperties implements IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey {}

	private final Map<IPropertyKey, Object> properties = new ConcurrentHashMap<>();

	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	@Override public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		if (value == null) properties.remove(key); else properties.put(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}
}
