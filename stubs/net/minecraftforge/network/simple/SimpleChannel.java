// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import io.netty.buffer.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.event.network.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> MessageBuilder<M> messageBuilder(Class<M> type, NetworkDirection direction) {
		return new MessageBuilder<>(type, direction);
	}

	@SuppressWarnings("unchecked")
	public <M> void send(M message, PacketDistributor.PacketTarget target) {
		Message<M> registered = (Message<M>) messages.get(message.getClass());
		if (registered == null || registered.direction != target.direction()) {
			throw new IllegalArgumentException("No " + target.direction() + " message " + message.getClass().getSimpleName() + " on channel " + name);
		}
		// Nothing crosses a network: the message is encoded and decoded in memory and handed to
		// the other side's executor within one process.
		ServerPlayer player = target.player() != null ? target.player() : Minecraft.getInstance().getConnection().getServerPlayer();
		// A player with no client gets nothing, and the message is silently dropped.
		if (target.player() != null && player.client == null) {
			return;
		}
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
		registered.codec.encode(buffer, message);
		M received = registered.codec.decode(buffer);
		// The sender is set only for messages bound for the server.
		CustomPayloadEvent.Context context = new CustomPayloadEvent.Context(target.player() == null ? player : null);
		if (target.player() == null) {
			player.getServer().execute(() -> registered.handler.accept(received, context));
		} else {
			Minecraft.getInstance().execute(() -> registered.handler.accept(received, context));
		}
	}

	private record Message<M>(NetworkDirection direction, StreamCodec<? super RegistryFriendlyByteBuf, M> codec, BiConsumer<M, CustomPayloadEvent.Context> handler) {
	}

	public final class MessageBuilder<M> {
		private final Class<M> type;
		private final NetworkDirection direction;
		private StreamCodec<? super RegistryFriendlyByteBuf, M> codec;
		private BiConsumer<M, CustomPayloadEvent.Context> handler;

		private MessageBuilder(Class<M> type, NetworkDirection direction) {
			this.type = type;
			this.direction = direction;
		}

		public MessageBuilder<M> codec(StreamCodec<? super RegistryFriendlyByteBuf, M> codec) {
			this.codec = codec;
			return this;
		}

		public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> handler) {
			this.handler = handler;
			return this;
		}

		public void add() {
			messages.put(type, new Message<>(direction, codec, handler));
		}
	}
}
