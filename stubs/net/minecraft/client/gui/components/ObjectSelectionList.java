// Stand-in for Minecraft's ObjectSelectionList.
package net.minecraft.client.gui.components;

import net.minecraft.client.*;
import net.minecraft.network.chat.*;

public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends AbstractSelectionList<E> {
	public ObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
		super(minecraft, width, height, y, itemHeight);
	}

	public abstract static class Entry<E extends Entry<E>> extends AbstractSelectionList.Entry<E> {
		public abstract Component getNarration();
	}
}
