// Stand-in for Mojang's brigadier RootCommandNode (not served here).
package com.mojang.brigadier.tree;

public class RootCommandNode<S> extends CommandNode<S> {
	public RootCommandNode() {
		super(null, source -> true, null);
	}

	@Override
	public String getName() {
		return "";
	}
}
