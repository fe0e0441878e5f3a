// Stand-in for Mojang's brigadier LiteralCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;

import java.util.function.*;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect) {
		super(command, requirement, redirect);
		this.literal = literal;
	}

	@Override
	public String getName() {
		return literal;
	}
}
