// Stand-in for Mojang's brigadier CommandExceptionType (not served here).
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
