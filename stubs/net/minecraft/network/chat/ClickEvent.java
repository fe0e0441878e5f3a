// Stand-in for Minecraft's ClickEvent.
package net.minecraft.network.chat;

public record ClickEvent(Action action, String value) {
	public enum Action {
		SUGGEST_COMMAND
	}
}
