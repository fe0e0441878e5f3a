// Stand-in for Mojang's brigadier Suggestions.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.*;

public class Suggestions {
	private final List<Suggestion> list;

	public Suggestions(List<Suggestion> list) {
		this.list = List.copyOf(list);
	}
}
