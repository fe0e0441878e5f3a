/*
 * Registers a /reply command that takes the rest of the line as its message and sends it to the
 * player who last messaged the caller, as looked up in ReplyManager. It does this by running the
 * server's own msg command with the caller as source. A short /r alias is added only when the
 * config enables it.
 */
package com.syvotor.bignay.world.commands.reply;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.syvotor.bignay.config.BignayConfig;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ReplyCommand {

    /**
     * The returned node is kept so that the optional alias can redirect to it.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralCommandNode<CommandSourceStack> reply = dispatcher.register(
                Commands.literal("reply")
                        .then(Commands.argument("message", StringArgumentType.greedyString())
                                .executes(ReplyCommand::execute))
        );

        // The flag is read only while this method runs, so /r uses the same greedy message
        // argument as /reply.
        if (BignayConfig.tweaks.replyAlias.get()) {
            dispatcher.register(
                    Commands.literal("r")
                            .redirect(reply)
            );
        }
    }

    /**
     * Each failure path sends a translated error and returns 0. Otherwise the result of the msg
     * command is returned.
     */
    private static int execute(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();

        if (!(source.getEntity() instanceof ServerPlayer player)) {
            source.sendFailure(Component.translatable("command.bignay.reply.players_only"));
            return 0;
        }

        UUID other = ReplyManager.get(player.getUUID());
        if (other == null) {
            source.sendFailure(Component.translatable("command.bignay.reply.none"));
            return 0;
        }

        // Looks the target up by UUID, which gives null once that player is offline.
        ServerPlayer target = source.getServer().getPlayerList().getPlayer(other);
        if (target == null) {
            source.sendFailure(Component.translatable("command.bignay.reply.offline"));
            return 0;
        }

        String message = StringArgumentType.getString(context, "message");

        // A target named Alex with the message "hi there" runs "msg Alex hi there" as if the
        // caller had typed it.
        return source.getServer().getCommands().getDispatcher().execute(
                "msg " + target.getName().getString() + " " + message,
                source
        );
    }
}
