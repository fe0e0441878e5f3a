// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

public class CreativeModeTab {
	private final DisplayItemsGenerator generator;
	private final List<ItemStack> displayItems = new ArrayList<>();

	public CreativeModeTab(DisplayItemsGenerator generator) {
		this.generator = generator;
	}

	public List<ItemStack> getDisplayItems() {
		return displayItems;
	}

	void buildContents(Consumer<Output> extra) {
		displayItems.clear();
		// Duplicate items are kept silently here; Minecraft's tab builder throws when the same
		// stack is added twice.
		Output output = item -> displayItems.add(new ItemStack(item));
		generator.accept(output);
		extra.accept(output);
	}

	public interface Output {
		void accept(ItemLike item);
	}

	public interface DisplayItemsGenerator {
		void accept(Output output);
	}
}
