// Stand-in for NeoForge's FMLCommonSetupEvent (not served here): queued work runs when the event is done.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FMLCommonSetupEvent {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }

    public void runWork() {
        work.forEach(Runnable::run);
    }
}
