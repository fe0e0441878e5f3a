// Stand-in for Minecraft's PlayerAdvancements.
package net.minecraft.server;

import java.util.*;

import net.minecraft.advancements.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class PlayerAdvancements {
	private final Map<AdvancementHolder, AdvancementProgress> progress = new HashMap<>();
	private final ServerPlayer player;

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress getOrStartProgress(AdvancementHolder advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.value().criteria()));
	}

	public boolean award(AdvancementHolder advancement, String criterion) {
		AdvancementProgress progress = getOrStartProgress(advancement);
		boolean granted = progress.grantProgress(criterion);
		if (granted && progress.isDone()) {
			// Tells only this player, unlike Minecraft, which broadcasts the announcement to all
			// players and grants rewards.
			advancement.value().name().ifPresent(name -> player.sendSystemMessage(Component.translatable("chat.type.advancement.task", player.getDisplayName(), name)));
		}
		return granted;
	}
}
