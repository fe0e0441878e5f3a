// Stand-in for Forge's mixin launch (not served here): a java agent that weaves the mods' mixins into the host's classes.
package net.minecraftforge.fml.loading.mixin;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import com.llamalad7.mixinextras.*;
import org.objectweb.asm.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;

public final class MixinAgent implements ClassFileTransformer {
	private static final Pattern CONFIG = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"");

	private final Set<String> seen = ConcurrentHashMap.newKeySet();
	private final List<String> packages = new ArrayList<>(List.of("net/minecraft/"));
	private final Method defineClass;

	private MixinAgent(Method defineClass) {
		this.defineClass = defineClass;
		for (Config config : Mixins.getConfigs()) packages.add(config.getConfig().getMixinPackage().replace('.', '/'));
	}

	public static void premain(String args, Instrumentation inst) throws Exception {
		MixinBootstrap.init();
		// The side is fixed to client, whereas Forge sets it from the running distribution.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Enumeration<URL> tomls = ClassLoader.getSystemResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(tomls.nextElement().openStream(), StandardCharsets.UTF_8))) {
				boolean mixins = false;
				for (String line; (line = reader.readLine()) != null; ) {
					line = line.strip();
					// Mixin configs come only from config lines inside [[mixins]] tables, matched
					// by pattern rather than by a full TOML parse, so a config written another way
					// is not found.
					if (line.startsWith("[")) mixins = line.equals("[[mixins]]");
					Matcher config = CONFIG.matcher(line);
					if (mixins && config.lookingAt()) Mixins.addConfiguration(config.group(1));
				}
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, Phase.INIT);
		gotoPhase.invoke(null, Phase.DEFAULT);
		MixinExtrasBootstrap.init();
		inst.redefineModule(Object.class.getModule(), Set.of(), Map.of(), Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
		Method defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class, ProtectionDomain.class);
		defineClass.setAccessible(true);
		inst.addTransformer(new MixinAgent(defineClass));
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		// Only classes under net/minecraft/ or a declared mixin package are offered to Mixin, and
		// redefinitions pass through unchanged.
		if (name == null || redefined != null || packages.stream().noneMatch(name::startsWith)) return null;
		try {
			String className = name.replace('/', '.');
			byte[] woven = MixinLaunchService.transformer.transformClassBytes(className, className, bytes);
			if (woven == bytes) return null;
			defineGenerated(loader, domain, woven);
			return woven;
		} catch (Throwable t) {
			t.printStackTrace();
			return null;
		}
	}

	/**
	 * Each class name in the woven bytes is checked once, and any class Mixin can generate for it
	 * is defined at once in the same loader, recursing into those generated bytes.
	 */
	private void defineGenerated(ClassLoader loader, ProtectionDomain domain, byte[] bytes) throws ReflectiveOperationException {
		ClassReader reader = new ClassReader(bytes);
		char[] buffer = new char[reader.getMaxStringLength()];
		for (int i = 1; i < reader.getItemCount(); i++) {
			int offset = reader.getItem(i);
			if (offset == 0 || bytes[offset - 1] != 7) continue;
			String name = reader.readUTF8(offset, buffer).replace('/', '.');
			if (!seen.add(name)) continue;
			byte[] generated = MixinLaunchService.transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
			if (generated == null) continue;
			defineClass.invoke(loader, name, generated, 0, generated.length, domain);
			defineGenerated(loader, domain, generated);
		}
	}
}
