// Stand-in for Forge's ModLoader.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.eventbus.*;
import net.minecraftforge.eventbus.api.*;

public final class ModLoader {
	private static final ModLoader INSTANCE = new ModLoader();
	private final List<IEventBus> modBuses = new ArrayList<>();

	public static ModLoader get() {
		return INSTANCE;
	}

	public IEventBus newModBus() {
		IEventBus bus = new EventBus();
		modBuses.add(bus);
		return bus;
	}

	public void postEvent(Event event) {
		modBuses.forEach(bus -> bus.post(event));
	}
}
