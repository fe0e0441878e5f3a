// Stand-in for Mojang's brigadier ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.tree.*;

import java.util.function.*;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final RootCommandNode<S> arguments = new RootCommandNode<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;
	private CommandNode<S> target;

	public T then(ArgumentBuilder<S, ?> argument) {
		return then(argument.build());
	}

	public T then(CommandNode<S> argument) {
		if (target != null) {
			throw new IllegalStateException("Cannot add children to a redirected node");
		}
		arguments.addChild(argument);
		return self();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return self();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return self();
	}

	/**
	 * Stores only the target; brigadier's redirect also takes a modifier and fork flag, which this
	 * lacks.
	 */
	public T redirect(CommandNode<S> target) {
		if (!arguments.getChildren().isEmpty()) {
			throw new IllegalStateException("Cannot redirect a node with children");
		}
		this.target = target;
		return self();
	}

	public Command<S> getCommand() {
		return command;
	}

	public CommandNode<S> getRedirect() {
		return target;
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	public abstract CommandNode<S> build();

	<N extends CommandNode<S>> N withChildren(N node) {
		for (CommandNode<S> child : arguments.getChildren()) {
			node.addChild(child);
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	private T self() {
		return (T) this;
	}
}
