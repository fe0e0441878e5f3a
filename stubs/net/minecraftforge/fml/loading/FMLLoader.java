// Stand-in for Forge's loader and the game it starts (not served here): loads the mods named by META-INF/mods.toml, posts the lifecycle events, starts the integrated server with one local player, then reads console commands.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public final class FMLLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static Minecraft client;

	public static void main(String[] args) throws IOException {
		Minecraft minecraft = launch(Path.of(args.length > 0 ? args[0] : "run"));
		MinecraftServer server = minecraft.getSingleplayerServer();
		Object lock = new Object();
		Thread ticker = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				synchronized (lock) {
					server.tickServer();
					minecraft.runAllTasks();
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		}, "Server thread");
		ticker.setDaemon(true);
		ticker.start();
		System.out.println("Bignay host ready: type commands, end with Ctrl-D");
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = console.readLine()) != null; ) {
			if (!line.isBlank()) {
				synchronized (lock) {
					server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), line.trim());
				}
			}
		}
		synchronized (lock) {
			server.runAllTasks();
		}
	}

	public static synchronized Minecraft launch(Path gameDir) {
		if (client != null) {
			return client;
		}
		try {
			Files.createDirectories(gameDir);
			FMLPaths.setup(gameDir);
			Bootstrap.bootStrap();
			for (URL url : Collections.list(FMLLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				loadMod(url);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load mods", e);
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
			ModLoader.get().postEvent(new RegisterEvent(registry));
		}
		FMLCommonSetupEvent common = new FMLCommonSetupEvent();
		ModLoader.get().postEvent(common);
		common.runWork();
		Minecraft minecraft = new Minecraft(gameDir.toFile());
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		ModLoader.get().postEvent(clientSetup);
		ModLoader.get().postEvent(new RegisterParticleProvidersEvent());
		clientSetup.runWork();
		MinecraftServer server = new MinecraftServer(gameDir.resolve("saves").resolve("world"), 0L);
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
		ServerPlayer player = new ServerPlayer(server, server.overworld(), "Dev");
		minecraft.joinLocalServer(server, player);
		server.getPlayerList().placeNewPlayer(player);
		client = minecraft;
		return minecraft;
	}

	private static void loadMod(URL modsToml) throws Exception {
		String toml;
		try (var in = modsToml.openStream()) {
			toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		List<String> modIds = new ArrayList<>();
		for (Matcher m = MOD_ID.matcher(toml); m.find(); ) {
			modIds.add(m.group(1));
		}
		URI rootUri = URI.create(modsToml.toString().substring(0, modsToml.toString().length() - "META-INF/mods.toml".length()));
		Path root = rootUri.getScheme().equals("jar") ? jarRoot(rootUri) : Path.of(rootUri);
		List<Class<?>> annotated = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
				// Finds mod classes by searching the raw class bytes for this descriptor text,
				// where Forge scans annotations. The prefix also matches the nested
				// EventBusSubscriber descriptor.
				if (new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod")) {
					String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
					annotated.add(Class.forName(name.substring(0, name.length() - 6), false, FMLLoader.class.getClassLoader()));
				}
			}
		}
		for (String modId : modIds) {
			IEventBus modBus = ModLoader.get().newModBus();
			for (Class<?> type : annotated) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// An empty modid never matches here, unlike Forge, where it falls back to the mod
				// being loaded. The Dist list is ignored here, while Forge skips subscribers for
				// other sides.
				if (subscriber != null && subscriber.modid().equals(modId)) {
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
			}
			for (Class<?> type : annotated) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId)) {
					try {
						type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
					} catch (NoSuchMethodException e) {
						type.getConstructor().newInstance();
					}
				}
			}
		}
	}

	private static Path jarRoot(URI uri) throws IOException {
		String text = uri.toString();
		FileSystem fs = FileSystems.newFileSystem(URI.create(text.substring(0, text.indexOf("!/"))), Map.of());
		return fs.getPath("/");
	}
}
