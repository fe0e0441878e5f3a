// Stand-in for Minecraft's MsgCommand.
package net.minecraft.server.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.exceptions.*;

import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class MsgCommand {
	private static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType(Component.translatable("argument.entity.notfound.player"));

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Targets are one player name, unlike Minecraft, which takes an entity selector and can
		// message several players.
		dispatcher.register(Commands.literal("msg")
				.then(Commands.argument("targets", StringArgumentType.word())
						.then(Commands.argument("message", StringArgumentType.greedyString())
								.executes(ctx -> {
									ServerPlayer target = ctx.getSource().getServer().getPlayerList().getPlayerByName(StringArgumentType.getString(ctx, "targets"));
									if (target == null) {
										throw NO_PLAYERS_FOUND.create();
									}
									List<ServerPlayer> targets = List.of(target);
									sendMessage(ctx.getSource(), targets, new PlayerChatMessage(Component.literal(StringArgumentType.getString(ctx, "message"))));
									return targets.size();
								}))));
	}

	private static void sendMessage(CommandSourceStack source, Collection<ServerPlayer> targets, PlayerChatMessage message) throws CommandSyntaxException {
		for (ServerPlayer target : targets) {
			target.sendSystemMessage(Component.translatable("commands.message.display.incoming", source.getDisplayName(), message.decoratedContent()));
			source.sendSuccess(() -> Component.translatable("commands.message.display.outgoing", target.getDisplayName(), message.decoratedContent()), false);
		}
	}
}
