// Stand-in for Minecraft's SharedSuggestionProvider.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.*;

import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;

public interface SharedSuggestionProvider {
	static CompletableFuture<Suggestions> suggest(Stream<String> candidates, SuggestionsBuilder builder) {
		String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
		// Matches prefixes only, while Minecraft also matches after each underscore.
		candidates.filter(c -> c.toLowerCase(Locale.ROOT).startsWith(typed)).forEach(builder::suggest);
		return builder.buildFuture();
	}
}
