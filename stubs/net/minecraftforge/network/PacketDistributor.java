// Stand-in for Forge's PacketDistributor.
package net.minecraftforge.network;

import net.minecraft.server.level.*;

public final class PacketDistributor {
	public static final Player PLAYER = new Player();
	public static final Server SERVER = new Server();

	/**
	 * Holds only a player and a direction, unlike Forge's target, which also sends packets.
	 */
	public record PacketTarget(ServerPlayer player, NetworkDirection direction) {
	}

	public static final class Player {
		public PacketTarget with(ServerPlayer player) {
			return new PacketTarget(player, NetworkDirection.PLAY_TO_CLIENT);
		}
	}

	public static final class Server {
		public PacketTarget noArg() {
			return new PacketTarget(null, NetworkDirection.PLAY_TO_SERVER);
		}
	}
}
