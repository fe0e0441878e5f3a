/*
 * Forge-bus listener that adds the alias, reply and locate-structure commands to the dispatcher
 * given by each `RegisterCommandsEvent`. After the server has started, it calls
 * `AliasManager.onServerStart`.
 */
package com.syvotor.bignay.forge.events;

import com.syvotor.bignay.world.commands.LocateStructureCommand;
import com.syvotor.bignay.world.commands.alias.AliasCommand;
import com.syvotor.bignay.world.commands.alias.AliasManager;
import com.syvotor.bignay.world.commands.reply.ReplyCommand;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bignay", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class Commands {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // Registration happens on every command registration event, so each new dispatcher (for
        // example, after a reload) gets all three commands.
        AliasCommand.register(event.getDispatcher());
        ReplyCommand.register(event.getDispatcher());
        LocateStructureCommand.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void serverStarted(ServerStartedEvent event) {
        // Runs once the server is fully started, after commands have been registered.
        AliasManager.onServerStart();
    }
}
