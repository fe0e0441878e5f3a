// Stand-in for Mojang's brigadier Message (not served here).
package com.mojang.brigadier;

public interface Message {
	String getString();
}
