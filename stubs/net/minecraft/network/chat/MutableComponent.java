// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.*;

import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public MutableComponent append(Component component) {
		siblings.add(component);
		return this;
	}

	public MutableComponent append(String text) {
		return append(Component.literal(text));
	}

	public MutableComponent withStyle(UnaryOperator<Style> operator) {
		style = operator.apply(style);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder(key == null ? text : Language.getInstance().format(key, args));
		siblings.forEach(s -> out.append(s.getString()));
		return out.toString();
	}

	@Override
	public String toString() {
		// Gives the plain text, while Minecraft's toString lists contents, style and siblings.
		return getString();
	}
}
