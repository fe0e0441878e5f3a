// Stand-in for Mojang's brigadier CommandExceptionType (not served here): only the members the mod and the host call.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
