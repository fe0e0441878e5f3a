// Stand-in for Minecraft's Advancement (not served here).
package net.minecraft.advancements;

import java.util.Set;

public record Advancement(Set<String> criteria) {
}
