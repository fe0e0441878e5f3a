// Stand-in for Minecraft's Advancement (not served here): the names of its criteria, all of which must be met.
package net.minecraft.advancements;

import java.util.Set;

public record Advancement(Set<String> criteria) {
}
