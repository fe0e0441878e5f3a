// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.mojang.brigadier.*;

public interface Component extends Message {
	@Override
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}

	static MutableComponent empty() {
		return literal("");
	}
}
