// Stand-in for Forge's ModLoader (not served here): the loaded mods' event buses, to which mod-bus events are posted.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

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
