/*
 * Keeps named command aliases in a concurrent map, registers each one as a root literal in the
 * shared Brigadier dispatcher, and saves the map as pretty-printed JSON in aliases.json under the
 * client game directory. setDispatcher must run before loadFromFile, create or edit, since these
 * return early or fail without it. Each change updates the dispatcher first, then the map, then
 * rewrites the whole file.
 */
package com.syvotor.bignay.world.commands.alias;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class AliasManager {

	private static File cachedAliasesFile = null;

	/**
	 * Resolves the file lazily. When the client Minecraft class or instance is unavailable, the
	 * error is swallowed and null is returned; only a successful result is cached, so later calls
	 * try again.
	 */
	private static File aliasesFile() {
		if (cachedAliasesFile != null) {
			return cachedAliasesFile;
		}
		try {
			cachedAliasesFile = new File(Minecraft.getInstance().gameDirectory, "aliases.json");
		} catch (NoClassDefFoundError | Exception ignored) {
		}
		return cachedAliasesFile;
	}

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Map<String, AliasEntry> aliases = new ConcurrentHashMap<>();
	private static CommandDispatcher<CommandSourceStack> dispatcher;

	public static void setDispatcher(CommandDispatcher<CommandSourceStack> d) {
		AliasManager.dispatcher = d;
	}

	public static void loadFromFile() {
		// Returns without loading when no dispatcher is set, so setDispatcher must have run first.
		if (dispatcher == null) {
			return;
		}

		File file = aliasesFile();
		if (file == null || !file.exists()) {
			return;
		}

		try (FileReader reader = new FileReader(file)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();

			int version = json.has("version") ? json.get("version").getAsInt() : 1;
			JsonArray aliasesJson = json.getAsJsonArray("aliases");
			if (aliasesJson == null) {
				return;
			}

			boolean migrated = false;
			for (JsonElement elem : aliasesJson) {
				JsonObject obj = elem.getAsJsonObject();

				AliasEntry entry = new AliasEntry();
				entry.setName(obj.get("name").getAsString());
				entry.setCommand(obj.get("command").getAsString());

				// Only a version-1 entry whose created value is a JSON string is migrated. The
				// string is read as an ISO local date-time, taken as UTC and stored as epoch
				// seconds, and the flag triggers a rewrite below.
				if (version == 1 && obj.get("created").isJsonPrimitive()
						&& obj.get("created").getAsJsonPrimitive().isString()) {
					LocalDateTime date = LocalDateTime.parse(obj.get("created").getAsString(),
							DateTimeFormatter.ISO_LOCAL_DATE_TIME);
					entry.setCreated(date.toEpochSecond(ZoneOffset.UTC));
					migrated = true;
				} else {
					// Any element that throws while being read, such as one missing created, ends
					// the loop through the outer catch. Entries loaded before it stay registered
					// and later ones are skipped.
					entry.setCreated(obj.get("created").getAsLong());
				}

				if (entry.getName() != null && entry.getCommand() != null) {
					aliases.put(entry.getName(), entry);
					registerLiteral(entry);
				}
			}

			if (migrated) {
				saveToFile();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void saveToFile() {
		File file = aliasesFile();
		if (file == null) {
			return;
		}

		AliasesData data = new AliasesData();
		// The list comes from map values, whose iteration order is not defined, so the saved order
		// can differ between writes.
		data.setAliases(new ArrayList<>(aliases.values()));

		try (FileWriter writer = new FileWriter(file)) {
			GSON.toJson(data, writer);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Component create(String name, String command) {
		if (dispatcher == null) {
			return Component.translatable("command.bignay.error.dispatcher.unavailable");
		}

		// One leading slash is dropped, so "/say hi" is stored as "say hi".
		if (command.startsWith("/")) {
			command = command.substring(1);
		}

		if (name.contains(" ") || name.contains(".") || name.contains("$")) {
			return Component.translatable("command.bignay.alias.create.invalid_name");
		}

		// Checking the dispatcher root instead of the map also rejects names already taken by any
		// other registered command.
		CommandNode<CommandSourceStack> existing = dispatcher.getRoot().getChild(name);
		if (existing != null) {
			return Component.translatable("command.bignay.alias.create.exists", name);
		}

		long now = Instant.now().getEpochSecond();
		AliasEntry entry = new AliasEntry(name, command, now);

		// The literal is registered before the map is touched, so a refused command leaves the
		// stored aliases unchanged.
		String error = registerLiteral(entry);
		if (error != null) {
			return Component.literal(error);
		}

		aliases.put(name, entry);
		saveToFile();

		return null;
	}

	public static Component edit(String name, String command) {
		if (dispatcher == null) {
			return Component.translatable("command.bignay.error.dispatcher.unavailable");
		}

		if (command.startsWith("/")) {
			command = command.substring(1);
		}

		if (name.contains(" ") || name.contains(".") || name.contains("$")) {
			return Component.translatable("command.bignay.alias.create.invalid_name");
		}

		if (!aliases.containsKey(name)) {
			return Component.translatable("command.bignay.alias.edit.exists", name);
		}

		long now = Instant.now().getEpochSecond();
		AliasEntry entry = new AliasEntry(name, command, now);

		// The old literal is removed first because Brigadier merges a newly registered literal
		// into an existing node of the same name instead of replacing that node.
		unregisterLiteral(name);

		String error = registerLiteral(entry);
		if (error != null) {
			return Component.literal(error);
		}

		aliases.put(name, entry);
		saveToFile();

		return null;
	}

	public static Component info(String name) {
		if (!aliases.containsKey(name)) {
			return Component.translatable("command.bignay.alias.remove.not_exists", name);
		}

		return null;
	}

	public static Component remove(String name) {
		if (!aliases.containsKey(name)) {
			return Component.translatable("command.bignay.alias.remove.not_exists", name);
		}

		unregisterLiteral(name);
		aliases.remove(name);
		saveToFile();

		return null;
	}

	public static List<AliasEntry> getAliases() {
		return new ArrayList<>(aliases.values());
	}

	public static AliasEntry getAlias(String name) {
		return aliases.get(name);
	}

	private static String registerLiteral(AliasEntry entry) {
		String name = entry.getName();
		String command = entry.getCommand();
		// Only the first word of the command is compared with the alias name, so "home" mapped to
		// "home set" is refused with this message.
		if (command.split(" ")[0].equals(name)) {
			return "An alias cannot run itself";
		}

		LiteralArgumentBuilder<CommandSourceStack> node = Commands.literal(name)
				.executes(ctx -> dispatcher.execute(command, ctx.getSource()))
				.then(Commands.argument("args", StringArgumentType.greedyString()).executes(ctx -> {
					String extra = StringArgumentType.getString(ctx, "args");
					return dispatcher.execute(command + " " + extra, ctx.getSource());
				}));

		dispatcher.register(node);
		return null;
	}

	@SuppressWarnings("unchecked")
	private static void unregisterLiteral(String name) {
		if (dispatcher == null) {
			return;
		}

		try {
			// Brigadier keeps a node's children in three private maps on CommandNode, so the name
			// is removed from each map on the root by reflection. Any failure is printed and
			// removal stops at that point.
			RootCommandNode<CommandSourceStack> root = dispatcher.getRoot();

			// remove from children
			Field childrenField = CommandNode.class.getDeclaredField("children");
			childrenField.setAccessible(true);
			Map<String, CommandNode<CommandSourceStack>> children = (Map<String, CommandNode<CommandSourceStack>>) childrenField
					.get(root);
			children.remove(name);

			// remove from literals
			Field literalsField = CommandNode.class.getDeclaredField("literals");
			literalsField.setAccessible(true);
			Map<String, ?> literals = (Map<String, ?>) literalsField.get(root);
			literals.remove(name);

			// remove from arguments
			Field argumentsField = CommandNode.class.getDeclaredField("arguments");
			argumentsField.setAccessible(true);
			Map<String, ?> arguments = (Map<String, ?>) argumentsField.get(root);
			arguments.remove(name);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isClientAvailable() {
		// This is true only when the game directory could be resolved, which both command
		// registration and loading depend on.
		return aliasesFile() != null;
	}

	public static void onServerStart() {
		if (!AliasManager.isClientAvailable()) {
			return;
		}

		AliasManager.loadFromFile();
	}

}
