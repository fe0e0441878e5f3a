/*
 * Registers the operator-only /alias command tree with create, edit, remove, info and list
 * subcommands. Each subcommand hands validation and storage to AliasManager, and a non-null
 * Component it returns becomes a failure message with result 0. Registration is skipped entirely
 * when AliasManager cannot resolve a client game directory. The dispatcher is passed to
 * AliasManager before the tree is built, so later alias literals are added to this same
 * dispatcher. Successful changes resend the command tree to every online player so their
 * suggestions match the current aliases.
 */
package com.syvotor.bignay.world.commands.alias;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class AliasCommand {

	/**
	 * Builds suggestions from a fresh copy of the stored alias names on each request. It is
	 * attached to edit, remove and info but not to create, since a new name must not exist yet.
	 */
	private static final SuggestionProvider<CommandSourceStack> ALIAS_NAMES = (ctx, suggestionBuilder) -> SharedSuggestionProvider
			.suggest(AliasManager.getAliases().stream().map(AliasEntry::getName), suggestionBuilder);

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		if (!AliasManager.isClientAvailable()) {
			return;
		}

		AliasManager.setDispatcher(dispatcher);
		// Permission level 2 applies to every subcommand because the requirement sits on the root
		// literal.
		dispatcher.register(Commands.literal("alias").requires(source -> source.hasPermission(2))

				.then(Commands.literal("create").then(Commands.argument("name", StringArgumentType.word()).then(
						Commands.argument("command", StringArgumentType.greedyString()).executes(ctx -> {
							String name = StringArgumentType.getString(ctx, "name");
							String command = StringArgumentType.getString(ctx, "command");

							Component error = AliasManager.create(name, command);
							if (error != null) {
								ctx.getSource().sendFailure(error);
								return 0;
							}

							// This only affects the message: input "/time set day" is shown as
							// "time set day", while create strips the slash separately for
							// storage.
							String shownCommand = command.startsWith("/") ? command.replaceFirst("/", "") : command;

							ctx.getSource().sendSuccess(
									() -> Component.translatable("command.bignay.alias.create", name, shownCommand), true);

							refreshCommands(ctx.getSource());
							return 1;
						}))))

				.then(Commands.literal("edit")
						.then(Commands.argument("name", StringArgumentType.word()).suggests(ALIAS_NAMES)
								.then(Commands.argument("command", StringArgumentType.greedyString()).executes(ctx -> {
									String name = StringArgumentType.getString(ctx, "name");
									String command = StringArgumentType.getString(ctx, "command");

									Component error = AliasManager.edit(name, command);
									if (error != null) {
										ctx.getSource().sendFailure(error);
										return 0;
									}

									ctx.getSource().sendSuccess(
											() -> Component.translatable("command.bignay.alias.edit", name, command),
											true);

									refreshCommands(ctx.getSource());
									return 1;
								}))))

				.then(Commands.literal("remove").then(
						Commands.argument("name", StringArgumentType.word()).suggests(ALIAS_NAMES).executes(ctx -> {
							String name = StringArgumentType.getString(ctx, "name");

							Component error = AliasManager.remove(name);
							if (error != null) {
								ctx.getSource().sendFailure(error);
								return 0;
							}

							ctx.getSource()
									.sendSuccess(() -> Component.translatable("command.bignay.alias.remove", name),
											true);

							refreshCommands(ctx.getSource());
							return 1;
						})))

				.then(Commands.literal("info").then(
						Commands.argument("name", StringArgumentType.word()).suggests(ALIAS_NAMES).executes(ctx -> {
							String name = StringArgumentType.getString(ctx, "name");

							Component error = AliasManager.info(name);
							if (error != null) {
								ctx.getSource().sendFailure(error);
								return 0;
							}

							// This is non-null here because info returned no error, which it does
							// only when the name is a stored key.
							AliasEntry entry = AliasManager.getAlias(name);
							Component msg = Component.translatable("command.bignay.alias.info", entry.getName(),
									entry.getCommand());
							ctx.getSource().sendSuccess(() -> msg, false);

							return 1;
						})))

				.then(Commands.literal("list").executes(ctx -> {
					List<AliasEntry> entries = AliasManager.getAliases();

					if (entries.isEmpty()) {
						ctx.getSource()
								.sendSuccess(() -> Component.translatable("command.bignay.alias.list.empty"), false);
						// An empty list still reports success but yields result 0; otherwise the
						// result is the alias count.
						return 0;
					}

					MutableComponent msg = Component.translatable("command.bignay.alias.list", entries.size());
					for (AliasEntry entry : entries) {
						// Each alias goes on its own line as "/name -> /command", after the
						// translated header that carries the count.
						msg.append(Component.literal("\n /" + entry.getName() + " -> /" + entry.getCommand()));
					}

					ctx.getSource().sendSuccess(() -> msg, false);
					return entries.size();
				}))

		);
	}

	/**
	 * Resends the full command tree to each connected player; without it, clients keep suggesting
	 * removed aliases and miss new ones. Returns quietly when the source has no server.
	 */
	private static void refreshCommands(CommandSourceStack source) {
		MinecraftServer server = source.getServer();
		if (server == null) {
			return;
		}

		for (ServerPlayer player : server.getPlayerList().getPlayers()) {
			server.getCommands().sendCommands(player);
		}
	}
}
