// Stand-in for Forge's CustomPayloadEvent.
package net.minecraftforge.event.network;

import net.minecraft.server.level.*;

public class CustomPayloadEvent {
	public static class Context {
		private final ServerPlayer sender;
		private boolean handled;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		public void setPacketHandled(boolean handled) {
			this.handled = handled;
		}
	}
}
