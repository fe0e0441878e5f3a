// Stand-in for Minecraft's ToastManager.
package net.minecraft.client.gui.components.toasts;

import java.util.*;

public class ToastManager {
	private final Deque<Toast> queued = new ArrayDeque<>();

	public void addToast(Toast toast) {
		// Toasts are only queued, never shown.
		queued.add(toast);
	}
}
