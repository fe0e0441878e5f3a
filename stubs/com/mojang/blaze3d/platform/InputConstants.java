// Stand-in for Mojang's InputConstants.
package com.mojang.blaze3d.platform;

import java.util.*;
import java.util.concurrent.*;

public class InputConstants {
	public static final int KEY_ESCAPE = 256;
	public static final int KEY_F2 = 291;
	public static final int KEY_F3 = 292;
	public static final int KEY_LSHIFT = 340;
	public static final int KEY_RSHIFT = 344;
	private static final Set<Integer> KEYS_DOWN = ConcurrentHashMap.newKeySet();

	/**
	 * Ignores window and reads the set kept by setKeyDown, where the real class polls GLFW.
	 */
	public static boolean isKeyDown(long window, int key) {
		return KEYS_DOWN.contains(key);
	}

	public static void setKeyDown(int key, boolean down) {
		if (down) {
			KEYS_DOWN.add(key);
		} else {
			KEYS_DOWN.remove(key);
		}
	}
}
