// Stand-in for Mojang's brigadier Message (not served here): only the members the mod and the host call.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
