// Stand-in for Minecraft's PlayerChatMessage.
package net.minecraft.network.chat;

public record PlayerChatMessage(Component decoratedContent) {
}
