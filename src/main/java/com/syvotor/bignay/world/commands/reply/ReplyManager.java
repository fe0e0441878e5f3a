package com.syvotor.bignay.world.commands.reply;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Remembers who messaged each player last */
public class ReplyManager {

    /**
     * Keyed by receiver. A newer message replaces the earlier sender, so only one reply target is
     * kept per player.
     */
    private static final Map<UUID, UUID> LAST_PLAYER = new ConcurrentHashMap<>();

    /**
     * Sender wrote to receiver, i.e. receiver can reply to sender.
     */
    public static void record(UUID sender, UUID receiver) {
        LAST_PLAYER.put(receiver, sender);
    }

    /** Returns the person who last messaged this player, or null. */
    public static UUID get(UUID receiver) {
        return LAST_PLAYER.get(receiver);
    }

}
