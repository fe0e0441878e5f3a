// Stand-in for Minecraft's Advancement.
package net.minecraft.advancements;

import java.util.*;

import net.minecraft.network.chat.*;

public record Advancement(Set<String> criteria, Optional<Component> name) {
}
