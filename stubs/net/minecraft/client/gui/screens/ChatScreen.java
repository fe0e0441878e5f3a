// Stand-in for Minecraft's ChatScreen.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.*;

public class ChatScreen extends Screen {
	protected String initial;

	public ChatScreen(String initial) {
		super(Component.translatable("chat_screen.title"));
		this.initial = initial;
	}
}
