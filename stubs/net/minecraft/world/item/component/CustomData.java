// Stand-in for Minecraft's CustomData component.
package net.minecraft.world.item.component;

import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;

public record CustomData(CompoundTag tag) {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());

	public boolean isEmpty() {
		return tag.isEmpty();
	}

	public void loadInto(Entity entity) {
		// Loads only the stored tag, whereas Minecraft merges it into the entity's existing data
		// first.
		entity.load(tag);
	}
}
