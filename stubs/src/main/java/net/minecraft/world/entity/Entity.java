// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.extensions.IForgeEntity;
import net.minecraftforge.network.NetworkHooks;

/** Base entity: position, rotation, motion, box, riding, removal, persistent and synced data, save/load. */
public abstract class Entity implements IForgeEntity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final EntityType<?> type;
    private final Level level;
    private final int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    /** [random] */ protected final RandomSource f_19796_ = RandomSource.create();
    /** [tickCount] */ public int f_19797_;
    /** [invulnerableTime] */ public int f_19802_;
    /** [entityData] */ protected final SynchedEntityData f_19804_;
    /** Host: the synced data, for the host's client sync. */ public SynchedEntityData entityData() { return f_19804_; }
    /** [xo] [zo] and yo: the position of the previous tick. */
    public double f_19854_, yo, f_19856_;
    /** [yRotO] and xRotO: the rotation of the previous tick. */
    public float f_19859_, xRotO;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 motion = Vec3.f_82478_;
    private EntityDimensions dimensions;
    private AABB box;
    private Pose pose = Pose.STANDING;
    protected boolean onGround, horizontalCollision;
    private boolean removed, invulnerable, sprinting;
    private float maxUpStep;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.getDimensions();
        setPos(0, 0, 0);
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
    }

    /** [defineSynchedData] */ protected abstract void m_8097_();

    /** [readAdditionalSaveData] */ protected abstract void m_7378_(CompoundTag tag);

    /** [addAdditionalSaveData] */ protected abstract void m_7380_(CompoundTag tag);

    // ---- identity ----

    /** [getType] */ public EntityType<?> m_6095_() { return type; }
    /** [level] */ public Level m_9236_() { return level; }
    /** [getId] */ public int m_19879_() { return id; }
    /** [getUUID] */ public UUID m_20148_() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    /** [getRandom] */ public RandomSource m_217043_() { return f_19796_; }

    @Override
    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    // ---- position, rotation, motion, size ----

    /** Places the entity at x, y, z, its previous-tick position too (as a teleport does). */
    public void setPos(double x, double y, double z) {
        setPosRaw(x, y, z);
        f_19854_ = x;
        yo = y;
        f_19856_ = z;
    }

    /** Moves the entity (and its box), keeping the previous-tick position. */
    protected void setPosRaw(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.box = dimensions.m_20393_(new Vec3(x, y, z));
    }

    /** [moveTo] places the entity with a rotation, previous-tick values too. */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = f_19859_ = yRot;
        this.xRot = xRotO = xRot;
    }

    /** [teleportTo] */ public void m_6021_(double x, double y, double z) { setPos(x, y, z); }
    /** [getX] */ public double m_20185_() { return x; }
    /** [getY] */ public double m_20186_() { return y; }
    /** [getZ] */ public double m_20189_() { return z; }
    /** [getY] at a fraction of the box height. */ public double m_20227_(double scale) { return y + dimensions.height * scale; }
    /** [position] */ public Vec3 m_20182_() { return new Vec3(x, y, z); }
    /** [blockPosition] */ public BlockPos m_20183_() { return BlockPos.m_274446_(m_20182_()); }
    /** [getYRot] */ public float m_146908_() { return yRot; }
    /** [getXRot] */ public float m_146909_() { return xRot; }
    /** [setYRot] */ public void m_146922_(float yRot) { if (Float.isFinite(yRot)) this.yRot = yRot; }
    /** [setXRot] */ public void m_146926_(float xRot) { if (Float.isFinite(xRot)) this.xRot = xRot; }
    /** [getDeltaMovement] */ public Vec3 m_20184_() { return motion; }
    public void setDeltaMovement(Vec3 motion) { this.motion = motion; }
    /** [getBoundingBox] */ public AABB m_20191_() { return box; }
    /** [getBbWidth] */ public float m_20205_() { return dimensions.width; }
    public boolean onGround() { return onGround; }
    public Pose getPose() { return pose; }

    /** [setPose] the box follows the pose's size. */
    public void m_20124_(Pose pose) {
        this.pose = pose;
        m_6210_();
    }

    /** [getDimensions] */ public EntityDimensions m_6972_(Pose pose) { return type.getDimensions(); }

    /** [refreshDimensions] */
    public void m_6210_() {
        dimensions = m_6972_(pose);
        setPosRaw(x, y, z);
    }

    /** Eye height above the feet in a pose. */
    protected float eyeHeight(Pose pose) { return m_6972_(pose).height * 0.85F; }
    public double getEyeY() { return y + eyeHeight(pose); }

    /** [getEyePosition] between the previous and the current tick. */
    public Vec3 m_20299_(float partialTick) {
        return new Vec3(lerp(partialTick, f_19854_, x), lerp(partialTick, yo, y) + eyeHeight(pose), lerp(partialTick, f_19856_, z));
    }

    /** [getViewVector] unit look vector between the previous and the current tick. */
    public Vec3 m_20252_(float partialTick) {
        float pitch = partialTick == 1.0F ? xRot : (float) lerp(partialTick, xRotO, xRot);
        float yaw = partialTick == 1.0F ? yRot : (float) lerp(partialTick, f_19859_, yRot);
        return Vec3.m_82498_(pitch, yaw);
    }

    private static double lerp(float t, double from, double to) { return from + t * (to - from); }

    /** [pick] the block ray from the eyes along the look, up to distance (outline shapes). */
    public HitResult m_19907_(double distance, float partialTick, boolean fluids) {
        Vec3 eye = m_20299_(partialTick);
        Vec3 end = eye.m_82549_(m_20252_(partialTick).m_82490_(distance));
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, this));
    }

    /** [distanceTo] */ public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }
    /** [distanceToSqr] */ public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }

    /** [distanceToSqr] */
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- movement ----

    /** [setMaxUpStep] */ public void m_274367_(float height) { this.maxUpStep = height; }

    /** [move] by a vector, stopped by block collision shapes; steps up to the step height. */
    public void m_6478_(MoverType type, Vec3 wanted) {
        if (wanted.m_82556_() < 1.0E-7) return;
        Vec3 done = collide(wanted);
        setPosRaw(x + done.f_82479_, y + done.f_82480_, z + done.f_82481_);
        boolean hitX = Math.abs(wanted.f_82479_ - done.f_82479_) > 1.0E-5, hitZ = Math.abs(wanted.f_82481_ - done.f_82481_) > 1.0E-5;
        boolean hitY = wanted.f_82480_ != done.f_82480_;
        horizontalCollision = hitX || hitZ;
        onGround = hitY && wanted.f_82480_ < 0;
        motion = new Vec3(hitX ? 0 : motion.f_82479_, hitY ? 0 : motion.f_82480_, hitZ ? 0 : motion.f_82481_);
    }

    private Vec3 collide(Vec3 m) {
        List<AABB> shapes = level.getBlockCollisions(box.m_82369_(m).m_82369_(new Vec3(0, maxUpStep, 0)));
        Vec3 done = sweep(box, m, shapes);
        boolean blockedSideways = done.f_82479_ != m.f_82479_ || done.f_82481_ != m.f_82481_;
        boolean landing = onGround || m.f_82480_ < 0 && done.f_82480_ != m.f_82480_;
        if (maxUpStep > 0 && landing && blockedSideways) {
            Vec3 up = sweep(box, new Vec3(m.f_82479_, maxUpStep, m.f_82481_), shapes);
            if (up.m_165925_() > done.m_165925_()) {
                return up.m_82549_(sweep(box.move(up.f_82479_, up.f_82480_, up.f_82481_), new Vec3(0, m.f_82480_ - up.f_82480_, 0), shapes));
            }
        }
        return done;
    }

    /** Axis by axis (y, then the larger horizontal one last), as far as the shapes allow. */
    private static Vec3 sweep(AABB b, Vec3 m, List<AABB> shapes) {
        double dx = m.f_82479_, dy = m.f_82480_, dz = m.f_82481_;
        if (dy != 0) { dy = clip(1, b, dy, shapes); b = b.move(0, dy, 0); }
        boolean zFirst = Math.abs(dx) < Math.abs(dz);
        if (zFirst && dz != 0) { dz = clip(2, b, dz, shapes); b = b.move(0, 0, dz); }
        if (dx != 0) { dx = clip(0, b, dx, shapes); b = b.move(dx, 0, 0); }
        if (!zFirst && dz != 0) dz = clip(2, b, dz, shapes);
        return new Vec3(dx, dy, dz);
    }

    /** How far box b may go by d along an axis before it touches one of the shapes. */
    private static double clip(int axis, AABB b, double d, List<AABB> shapes) {
        for (AABB s : shapes) {
            boolean overlaps = true;
            for (int o = 0; o < 3; o++) {
                if (o != axis) overlaps &= lo(s, o) < hi(b, o) - 1.0E-7 && hi(s, o) > lo(b, o) + 1.0E-7;
            }
            if (!overlaps) continue;
            if (d > 0 && hi(b, axis) <= lo(s, axis) + 1.0E-7) d = Math.min(d, lo(s, axis) - hi(b, axis));
            else if (d < 0 && lo(b, axis) >= hi(s, axis) - 1.0E-7) d = Math.max(d, hi(s, axis) - lo(b, axis));
        }
        return Math.abs(d) < 1.0E-7 ? 0 : d;
    }

    private static double lo(AABB b, int axis) { return axis == 0 ? b.f_82288_ : axis == 1 ? b.f_82289_ : b.f_82290_; }
    private static double hi(AABB b, int axis) { return axis == 0 ? b.f_82291_ : axis == 1 ? b.f_82292_ : b.f_82293_; }

    /** [playStepSound] footsteps are not recorded by this host. */
    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public boolean isSprinting() { return sprinting; }
    /** [setSprinting] */ public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }

    // ---- tick and removal ----

    /** [tick] remembers the previous position and rotation, sits a passenger on its vehicle, counts the tick. */
    public void m_8119_() {
        f_19854_ = x;
        yo = y;
        f_19856_ = z;
        f_19859_ = yRot;
        xRotO = xRot;
        if (vehicle != null) {
            if (vehicle.isRemoved()) stopRiding();
            else setPosRaw(vehicle.x, vehicle.y + vehicle.m_6048_() + ridingOffset(), vehicle.z);
        }
        f_19797_++;
    }

    public boolean isRemoved() { return removed; }

    /** [discard] removes the entity; it leaves its vehicle and drops its passengers. */
    public void m_146870_() {
        removed = true;
        stopRiding();
        m_20153_();
    }

    /** [isAlive] */ public boolean m_6084_() { return !removed; }

    // ---- riding ----

    /** [startRiding] */
    public boolean m_20329_(Entity vehicle) {
        if (vehicle == this.vehicle || vehicle.m_20201_() == this || vehicle == this) return false;
        stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        setPosRaw(vehicle.x, vehicle.y + vehicle.m_6048_() + ridingOffset(), vehicle.z);
        return true;
    }

    /** Leaves the vehicle, staying where it sits. */
    public void stopRiding() {
        if (vehicle == null) return;
        Entity old = vehicle;
        vehicle = null;
        old.passengers.remove(this);
    }

    /** [ejectPassengers] */
    public void m_20153_() {
        for (Entity p : new ArrayList<>(passengers)) p.stopRiding();
    }

    public List<Entity> getPassengers() { return List.copyOf(passengers); }
    /** [getFirstPassenger] */ public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
    /** [isVehicle] */ public boolean m_20160_() { return !passengers.isEmpty(); }
    /** [isPassenger] */ public boolean m_20159_() { return vehicle != null; }
    /** [getVehicle] */ public Entity m_20202_() { return vehicle; }

    /** [getRootVehicle] */
    public Entity m_20201_() {
        Entity root = this;
        while (root.vehicle != null) root = root.vehicle;
        return root;
    }

    /** [getControllingPassenger] the first passenger when it is living. */
    public LivingEntity m_6688_() { return m_146895_() instanceof LivingEntity living ? living : null; }
    /** [getPassengersRidingOffset] seat height above the feet. */ public double m_6048_() { return dimensions.height * 0.75; }

    /** Own offset when sitting on a vehicle. */
    protected double ridingOffset() { return 0.0; }

    // ---- interaction and damage ----

    /** The host's right-click on this entity; nothing by default. */
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    /** [hurt] plain entities take no damage. */ public boolean m_6469_(DamageSource source, float amount) { return false; }
    /** [isInvulnerable] */ public boolean m_20147_() { return invulnerable; }
    /** [skipAttackInteraction] */ public boolean m_7313_(Entity attacker) { return false; }
    /** [isPickable] */ public boolean m_6087_() { return false; }
    /** [isPushable] */ public boolean m_6094_() { return false; }
    /** [canBeCollidedWith] */ public boolean m_5829_() { return false; }
    /** [isSpectator] */ public boolean m_5833_() { return false; }
    /** [isInWater] this host has no fluids. */ public boolean m_20069_() { return false; }
    /** [isAlliedTo] this host has no teams. */ public boolean m_7307_(Entity other) { return false; }

    // ---- effects in the world ----

    protected SoundSource soundSource() { return SoundSource.NEUTRAL; }

    /** [playSound] at the entity, heard by all. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, x, y, z, sound, soundSource(), volume, pitch);
    }

    /** [spawnAtLocation] drops the stack here (server side), with the usual short pick-up delay. */
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        item.setPickUpDelay(10);
        level.m_7967_(item);
        return item;
    }

    /** [getAddEntityPacket] */
    public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }

    // ---- save / load ----

    /** Writes position, motion, rotation, flags, UUID, Forge data, then the entity's own data. */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.m_128365_("Pos", doubles(x, y, z));
        tag.m_128365_("Motion", doubles(motion.f_82479_, motion.f_82480_, motion.f_82481_));
        ListTag rotation = new ListTag();
        rotation.add(new FloatTag(yRot));
        rotation.add(new FloatTag(xRot));
        tag.m_128365_("Rotation", rotation);
        tag.m_128379_("OnGround", onGround);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128362_("UUID", uuid);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        m_7380_(tag);
        return tag;
    }

    /** Reads what saveWithoutId wrote. */
    public void load(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6), mot = tag.m_128437_("Motion", 6), rot = tag.m_128437_("Rotation", 5);
        motion = new Vec3(num(mot, 0), num(mot, 1), num(mot, 2));
        m_7678_(num(pos, 0), num(pos, 1), num(pos, 2), (float) num(rot, 0), (float) num(rot, 1));
        onGround = tag.m_128471_("OnGround");
        invulnerable = tag.m_128471_("Invulnerable");
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        if (tag.m_128425_("ForgeData", 10)) persistentData = tag.m_128469_("ForgeData").m_6426_();
        m_7378_(tag);
    }

    private static ListTag doubles(double... values) {
        ListTag list = new ListTag();
        for (double v : values) list.add(new DoubleTag(v));
        return list;
    }

    private static double num(ListTag list, int i) {
        return i < list.size() && list.get(i) instanceof NumericTag n ? n.getAsNumber().doubleValue() : 0.0;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type + " #" + id + " at " + x + ", " + y + ", " + z + "]";
    }
}
