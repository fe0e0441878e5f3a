// Stand-in for Minecraft's ToastManager (not served here): the toasts queued for display.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayDeque;
import java.util.Deque;

public class ToastManager {
    private final Deque<Toast> queued = new ArrayDeque<>();

    public void addToast(Toast toast) {
        queued.add(toast);
    }
}
