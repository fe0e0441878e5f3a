// Stand-in for Mojang's brigadier CommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;

import java.util.*;
import java.util.function.*;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Map<String, LiteralCommandNode<S>> literals = new LinkedHashMap<>();
	private final Map<String, ArgumentCommandNode<S, ?>> arguments = new LinkedHashMap<>();
	private final Predicate<S> requirement;
	private final CommandNode<S> redirect;
	private Command<S> command;

	protected CommandNode(Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) {
		this.command = command;
		this.requirement = requirement;
		this.redirect = redirect;
	}

	public abstract String getName();

	public Command<S> getCommand() {
		return command;
	}

	public CommandNode<S> getRedirect() {
		return redirect;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public CommandNode<S> getChild(String name) {
		return children.get(name);
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	/**
	 * No check against adding a root node as a child, which brigadier rejects with
	 * UnsupportedOperationException.
	 */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> child = children.get(node.getName());
		if (child == null) {
			children.put(node.getName(), node);
			if (node instanceof LiteralCommandNode<S> literal) {
				literals.put(node.getName(), literal);
			} else if (node instanceof ArgumentCommandNode<S, ?> argument) {
				arguments.put(node.getName(), argument);
			}
			return;
		}
		if (node.getCommand() != null) {
			child.command = node.getCommand();
		}
		for (CommandNode<S> grandchild : node.getChildren()) {
			child.addChild(grandchild);
		}
	}
}
