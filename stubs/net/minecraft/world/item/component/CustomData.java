// Stand-in for Minecraft's CustomData component (not served here).
package net.minecraft.world.item.component;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public record CustomData(CompoundTag tag) {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());

	public boolean isEmpty() {
		return tag.isEmpty();
	}

	public void loadInto(Entity entity) {
		entity.load(tag);
	}
}
