/*
 * Hooks the server's private message command before delivery and records, for each target, the
 * player who sent it, so ReplyManager can answer the reply command.
 */
package com.syvotor.bignay.mixin;

import com.syvotor.bignay.world.commands.reply.ReplyManager;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.server.commands.MsgCommand;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MsgCommand.class)
public abstract class MsgCommandMixin {

    /**
     * Remembers each private message so the receiver can answer with /reply.
     */
    @Inject(method = "sendMessage", at = @At("HEAD"))
    private static void bignay$recordReply(CommandSourceStack source, Collection<ServerPlayer> targets, PlayerChatMessage message, CallbackInfo ci) {
        // Only messages sent by a player are recorded. Sources without a ServerPlayer entity, such
        // as the console, are skipped.
        if (source.getEntity() instanceof ServerPlayer sender) {
            // One record per target, with the sender first and the target second, so a message to
            // several players lets each of them reply.
            for (ServerPlayer target : targets) {
                ReplyManager.record(sender.getUUID(), target.getUUID());
            }
        }
    }
}
