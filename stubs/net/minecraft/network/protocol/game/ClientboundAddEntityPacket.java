// Stand-in for Minecraft's ClientboundAddEntityPacket (not served here).
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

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
