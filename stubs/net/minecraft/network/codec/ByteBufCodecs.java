// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import java.util.*;

import net.minecraft.network.*;

public interface ByteBufCodecs {
	static <B extends FriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
		return codec -> StreamCodec.of((buffer, values) -> {
			buffer.writeVarInt(values.size());
			values.forEach(value -> codec.encode(buffer, value));
		}, buffer -> {
			List<V> values = new ArrayList<>();
			for (int i = buffer.readVarInt(); i > 0; i--) {
				values.add(codec.decode(buffer));
			}
			return values;
		});
	}
}
