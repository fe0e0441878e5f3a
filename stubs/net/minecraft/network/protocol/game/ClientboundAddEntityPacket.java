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
	private final BlockPos pos;

	public ClientboundAddEntityPacket(Entity entity, int data, BlockPos pos) {
		this.x = entity.getX();
		this.y = entity.getY();
		this.z = entity.getZ();
		this.data = data;
		this.pos = pos;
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

	public BlockPos getPos() {
		return pos;
	}
}
