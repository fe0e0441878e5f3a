// Stand-in for Minecraft's ClickEvent (not served here).
package net.minecraft.network.chat;

public record ClickEvent(Action action, String value) {
	public enum Action {
		SUGGEST_COMMAND
	}
}
