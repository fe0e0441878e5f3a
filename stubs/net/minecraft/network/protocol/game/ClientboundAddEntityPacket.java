// Stand-in for Minecraft's ClientboundAddEntityPacket.
package net.minecraft.network.protocol.game;

import net.minecraft.core.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.*;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
	private final double x;
	private final double y;
	private final double z;
	private final int data;

	/**
	 * Ignores the entity, while Minecraft also copies its id, type and rotation.
	 */
	public ClientboundAddEntityPacket(Entity entity, int data, BlockPos pos) {
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		this.data = data;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public int getData() {
		return data;
	}
}
