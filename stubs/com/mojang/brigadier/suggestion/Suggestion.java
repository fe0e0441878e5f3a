// Stand-in for Mojang's brigadier Suggestion.
package com.mojang.brigadier.suggestion;

public class Suggestion {
	private final String text;

	public Suggestion(String text) {
		this.text = text;
	}
}
