// Stand-in for NeoForge's SubscribeEvent (not served here; this host loads Forge mods, so nothing reads it).
package net.neoforged.bus.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}
