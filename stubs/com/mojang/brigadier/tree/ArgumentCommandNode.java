// Stand-in for Mojang's brigadier ArgumentCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.suggestion.*;

import java.util.function.*;

public class ArgumentCommandNode<S, T> extends CommandNode<S> {
	private final String name;
	private final ArgumentType<T> type;
	/**
	 * Unused here; brigadier's listSuggestions prefers it to the argument type's suggestions.
	 */
	private final SuggestionProvider<S> customSuggestions;

	public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect, SuggestionProvider<S> customSuggestions) {
		super(command, requirement, redirect);
		this.name = name;
		this.type = type;
		this.customSuggestions = customSuggestions;
	}

	public ArgumentType<T> getType() {
		return type;
	}

	@Override
	public String getName() {
		return name;
	}
}
