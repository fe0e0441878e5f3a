// Stand-in for Mojang's brigadier IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class IntegerArgumentType implements ArgumentType<Integer> {
	/**
	 * Brigadier's message also ends with ", found" and the value; this stub omits it.
	 */
	private static final DynamicCommandExceptionType TOO_LOW = new DynamicCommandExceptionType(min -> new LiteralMessage("Integer must not be less than " + min));
	private static final DynamicCommandExceptionType TOO_HIGH = new DynamicCommandExceptionType(max -> new LiteralMessage("Integer must not be more than " + max));

	private final int minimum;
	private final int maximum;

	private IntegerArgumentType(int minimum, int maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static IntegerArgumentType integer(int min, int max) {
		return new IntegerArgumentType(min, max);
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	@Override
	public Integer parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		int value = reader.readInt();
		if (value < minimum || value > maximum) {
			reader.setCursor(start);
			throw value < minimum ? TOO_LOW.createWithContext(reader, minimum) : TOO_HIGH.createWithContext(reader, maximum);
		}
		return value;
	}
}
