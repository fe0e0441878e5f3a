// Stand-in for Minecraft's LocateCommand (not served here): placeholder until the worldgen stand-in is written.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;

public class LocateCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
    }
}
