// Stand-in for Minecraft's SystemToast.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.network.chat.*;

public class SystemToast implements Toast {
	private final SystemToastId id;
	private final Component title;
	private final Component message;

	public SystemToast(SystemToastId id, Component title, Component message) {
		this.id = id;
		this.title = title;
		this.message = message;
	}

	public static class SystemToastId {
		public static final SystemToastId WORLD_BACKUP = new SystemToastId();
	}
}
