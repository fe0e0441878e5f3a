// Stand-in for Mojang's brigadier CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;

import java.util.*;

public class CommandDispatcher<S> {
	private static final SimpleCommandExceptionType UNKNOWN = new SimpleCommandExceptionType(new LiteralMessage("Unknown command"));
	private static final SimpleCommandExceptionType INCOMPLETE = new SimpleCommandExceptionType(new LiteralMessage("Unknown or incomplete command"));
	private static final SimpleCommandExceptionType INCORRECT = new SimpleCommandExceptionType(new LiteralMessage("Incorrect argument for command"));

	private final RootCommandNode<S> root = new RootCommandNode<>();

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		// Returns the node held by root, which after a merge is the earlier same-named node;
		// brigadier returns the freshly built node.
		return (LiteralCommandNode<S>) root.getChild(node.getName());
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Parsed<S> parsed = parse(root, new StringReader(input), source, new LinkedHashMap<>());
		return parsed.command().run(parsed.context());
	}

	private Parsed<S> parse(CommandNode<S> parent, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		String word = reader.getRemaining().split(" ", 2)[0];
		List<CommandNode<S>> candidates = new ArrayList<>();
		// Unlike brigadier, where a matching literal hides its argument siblings, arguments here
		// are still tried after the literal.
		if (parent.getChild(word) instanceof LiteralCommandNode<S> literal) {
			candidates.add(literal);
		}
		for (CommandNode<S> child : parent.getChildren()) {
			if (child instanceof ArgumentCommandNode) {
				candidates.add(child);
			}
		}
		CommandSyntaxException failure = null;
		for (CommandNode<S> child : candidates) {
			if (!child.canUse(source)) {
				continue;
			}
			reader.setCursor(start);
			Map<String, Object> parsed = new LinkedHashMap<>(arguments);
			try {
				if (child instanceof ArgumentCommandNode<S, ?> argument) {
					parsed.put(argument.getName(), argument.getType().parse(reader));
					if (reader.canRead() && reader.peek() != ' ') {
						throw INCORRECT.createWithContext(reader);
					}
				} else {
					reader.setCursor(start + word.length());
				}
				if (!reader.canRead()) {
					if (child.getCommand() == null) {
						throw INCOMPLETE.createWithContext(reader);
					}
					return new Parsed<>(child.getCommand(), new CommandContext<>(source, reader.getString(), parsed));
				}
				reader.skip();
				return parse(child.getRedirect() != null ? child.getRedirect() : child, reader, source, parsed);
			} catch (CommandSyntaxException e) {
				if (failure == null) {
					failure = e;
				}
			}
		}
		reader.setCursor(start);
		throw failure != null ? failure : UNKNOWN.createWithContext(reader);
	}

	private record Parsed<S>(Command<S> command, CommandContext<S> context) {
	}
}
