// Stand-in for Minecraft's AbstractSelectionList.
package net.minecraft.client.gui.components;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.*;

public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> extends AbstractWidget {
	protected final Minecraft minecraft;
	protected final int itemHeight;
	private final List<E> children = new ArrayList<>();
	private E selected;

	public AbstractSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
		super(0, y, width, height, net.minecraft.network.chat.Component.empty());
		this.minecraft = minecraft;
		this.itemHeight = itemHeight;
	}

	public List<E> children() {
		return children;
	}

	protected int addEntry(E entry) {
		children.add(entry);
		return children.size() - 1;
	}

	protected void clearEntries() {
		children.clear();
		selected = null;
	}

	public void setSelected(E entry) {
		this.selected = entry;
	}

	public E getSelected() {
		return selected;
	}

	protected boolean isSelectedItem(int index) {
		return children.get(index) == selected;
	}

	public int getRowWidth() {
		return 220;
	}

	public int getRowLeft() {
		return getX() + width / 2 - getRowWidth() / 2 + 2;
	}

	/**
	 * Rows never scroll in this stub, while Minecraft subtracts the scroll amount from row tops
	 * and from hit testing.
	 */
	protected int getRowTop(int index) {
		return getY() + 4 + index * itemHeight;
	}

	protected E getEntryAtPosition(double mouseX, double mouseY) {
		int index = (int) Math.floor((mouseY - getY() - 4) / itemHeight);
		boolean inRow = mouseX >= getRowLeft() && mouseX < getRowLeft() + getRowWidth();
		return inRow && mouseY >= getY() + 4 && index >= 0 && index < children.size() ? children.get(index) : null;
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		E hovered = isMouseOver(mouseX, mouseY) ? getEntryAtPosition(mouseX, mouseY) : null;
		for (int i = 0; i < children.size(); i++) {
			E entry = children.get(i);
			entry.render(guiGraphics, i, getRowTop(i), getRowLeft(), getRowWidth(), itemHeight - 4, mouseX, mouseY, entry == hovered, partialTick);
		}
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		E entry = isMouseOver(mouseX, mouseY) ? getEntryAtPosition(mouseX, mouseY) : null;
		if (entry != null && entry.mouseClicked(mouseX, mouseY, button)) {
			setSelected(entry);
			return true;
		}
		return false;
	}

	public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
		public abstract void render(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick);
	}
}
