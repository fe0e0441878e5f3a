// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.network.syncher.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private final EntityType<?> type;
	private Level level;
	private UUID uuid = UUID.randomUUID();
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	public float yRotO;
	public float xRotO;
	protected final RandomSource random = RandomSource.create();
	private final CompoundTag persistentData = new CompoundTag();
	private AABB bb = new AABB(0, 0, 0, 0, 0, 0);
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean removed;
	private boolean invisible;
	private Component customName;
	protected final SynchedEntityData entityData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		defineSynchedData(builder);
		this.entityData = builder.build();
		setPos(0, 0, 0);
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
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

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		setPosRaw(x, y, z);
		setBoundingBox(makeBoundingBox());
	}

	public final void setPosRaw(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	protected AABB makeBoundingBox() {
		double w = type.getWidth() / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
	}

	public AABB getBoundingBox() {
		return bb;
	}

	public final void setBoundingBox(AABB bb) {
		this.bb = bb;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Direction getDirection() {
		return Direction.fromYRot(yRot);
	}

	public float getEyeHeight() {
		return type.eyeHeight;
	}

	/**
	 * Ignores partialTick, unlike Minecraft, which interpolates the eye position between the
	 * previous and current positions.
	 */
	public Vec3 getEyePosition(float partialTick) {
		return new Vec3(x, y + getEyeHeight(), z);
	}

	/**
	 * Same view formula as Minecraft, but partialTick is ignored, so the rotations are not
	 * interpolated.
	 */
	public Vec3 getViewVector(float partialTick) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	/**
	 * Adds the movement directly, with no collision against blocks or entities, unlike Minecraft's
	 * move.
	 */
	public void move(MoverType type, Vec3 movement) {
		setPos(x + movement.x, y + movement.y, z + movement.z);
	}

	public void push(double dx, double dy, double dz) {
		deltaMovement = deltaMovement.add(dx, dy, dz);
	}

	/**
	 * Empty here, whereas Minecraft's tick runs the entity's base tick, covering fire, portals and
	 * similar per-tick work.
	 */
	public void tick() {
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		return false;
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void discard() {
		removed = true;
		level.removeEntity(this);
	}

	public boolean isRemoved() {
		return removed;
	}

	public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
		if (stack.isEmpty()) {
			return null;
		}
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.addFreshEntity(item);
		return item;
	}

	/**
	 * Plays nothing in this stub, unlike Minecraft, which plays the sound at the entity.
	 */
	public void playSound(SoundEvent sound, float volume, float pitch) {
	}

	/**
	 * Emits nothing in this stub, unlike Minecraft, which sends the game event to listeners.
	 */
	public void gameEvent(GameEvent event, Entity entity) {
	}

	public boolean isInvisible() {
		return invisible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	public SlotAccess getSlot(int slot) {
		return SlotAccess.NULL;
	}

	public static double getViewScale() {
		return 1.0;
	}

	/**
	 * Copies only the position, while Minecraft also applies the packet's rotation, id and UUID.
	 */
	public void recreateFromPacket(ClientboundAddEntityPacket packet) {
		setPos(packet.getX(), packet.getY(), packet.getZ());
	}

	public void setCustomName(Component name) {
		this.customName = name;
	}

	public Component getName() {
		return customName != null ? customName : Component.translatable(type.getDescriptionId());
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/**
	 * Writes the UUID as a string and position as separate X, Y and Z doubles, not Minecraft's
	 * save format, and skips the persistent data that Forge's entity saves.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.putString("UUID", uuid.toString());
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		addAdditionalSaveData(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		if (tag.contains("UUID")) uuid = UUID.fromString(tag.getString("UUID"));
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		readAdditionalSaveData(tag);
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}
}
