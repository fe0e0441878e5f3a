// Stand-in for Minecraft's CommandSource (not served here): where a command's replies go.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
    void sendSystemMessage(Component message);
}
