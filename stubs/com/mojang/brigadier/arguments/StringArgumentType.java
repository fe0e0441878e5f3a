// Stand-in for Mojang's brigadier StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class StringArgumentType implements ArgumentType<String> {
	private static final SimpleCommandExceptionType UNCLOSED = new SimpleCommandExceptionType(new LiteralMessage("Unclosed quoted string"));
	/**
	 * Brigadier's message also names the bad character; this stub's does not.
	 */
	private static final SimpleCommandExceptionType BAD_ESCAPE = new SimpleCommandExceptionType(new LiteralMessage("Invalid escape sequence in quoted string"));

	private final boolean quotable;
	private final boolean greedy;

	private StringArgumentType(boolean quotable, boolean greedy) {
		this.quotable = quotable;
		this.greedy = greedy;
	}

	public static StringArgumentType word() {
		return new StringArgumentType(false, false);
	}

	public static StringArgumentType greedyString() {
		return new StringArgumentType(false, true);
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		if (greedy) {
			String text = reader.getRemaining();
			reader.setCursor(reader.getString().length());
			return text;
		}
		if (!quotable || !reader.canRead() || reader.peek() != '"' && reader.peek() != '\'') {
			return reader.readUnquotedString();
		}
		char quote = reader.read();
		StringBuilder text = new StringBuilder();
		while (reader.canRead()) {
			char c = reader.read();
			if (c == quote) {
				return text.toString();
			}
			if (c == '\\' && reader.canRead()) {
				c = reader.read();
				if (c != quote && c != '\\') {
					reader.setCursor(reader.getCursor() - 1);
					throw BAD_ESCAPE.createWithContext(reader);
				}
			}
			text.append(c);
		}
		throw UNCLOSED.createWithContext(reader);
	}
}
