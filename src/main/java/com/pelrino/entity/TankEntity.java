/*
 * Drives a rideable tank entity whose player rider steers the hull, aims a turret and barrel,
 * fires a hitscan cannon and fires a coaxial machine gun fed from the rider's inventory ammo. Each
 * tick, m_8119_ hands off to serverTick or clientTick. The server slews the synced turret yaw and
 * barrel pitch toward the rider's view, then advances the cannon reload, the machine gun trigger
 * and belt reload, the engine sound and the damage smoke. Clients smooth those synced angles into
 * render-only fields. Weapons are triggered from outside through tryFire and setMgHeld. Death
 * swaps the tank for a DestroyedTankEntity wreck.
 */
package com.pelrino.entity;

import com.pelrino.ammo.AmmoHelper;
import com.pelrino.banner.BannerData;
import com.pelrino.init.ModEntities;
import com.mojang.datafixers.util.Pair;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A rideable tank: a turret and barrel that follow the rider's aim, a cannon with a timed
 * reload, and a coaxial machine gun loaded from the rider's ammo. It can carry a banner
 * design and is repaired with iron ingots.
 */
public class TankEntity extends PathfinderMob implements GeoEntity {
    // --- tuning ---
    public static final double SPEED = 0.13D;
    public static final float TURN_SPEED = 2.5F;       // deg/tick the body turns while steering

    public static final float TURRET_TURN_SPEED = 3.0F;    // deg/tick the turret slews toward the rider
    public static final float BARREL_TURN_SPEED = 2.0F;    // deg/tick the barrel pitch slews
    public static final float BARREL_MAX_UP = 20.0F;
    public static final float BARREL_MAX_DOWN = 45.0F;

    public static final int RELOAD_TICKS = 60;          // 3 s reload
    public static final int FIRE_COOLDOWN = 24;         // short lockout after firing

    /**
     * Length of the cannon's block and entity ray, measured from the muzzle point, not from the
     * hull.
     */
    public static final double RANGE = 128.0D;
    public static final float DIRECT_DAMAGE = 50.0F;
    public static final float SHELL_EXPLOSION = 3.0F;
    public static final float DEATH_EXPLOSION = 4.0F;

    /**
     * SMOKE_BELOW and FIRE_BELOW are fractions of m_21233_ compared in tickDamageEffects. At 90 of
     * 200 (0.45) only smoke shows; at 40 of 200 (0.2) the heavier effects and the periodic sound
     * join it.
     */
    public static final float SMOKE_BELOW = 0.5F;
    public static final float FIRE_BELOW = 0.25F;
    public static final float REPAIR_AMOUNT = 25.0F;

    /** Passenger riding offset above the tank body. */
    public static final double RIDER_OFFSET = 1.45D;

    /** Cannon muzzle offset relative to the tank's position. */
    public static final double MUZZLE_HEIGHT = 1.95D;
    /**
     * Applied along the aimed direction (turret yaw plus barrel pitch), so the muzzle point swings
     * with the turret rather than staying on the hull's nose.
     */
    public static final double MUZZLE_FORWARD = 2.7D;

    /** Coaxial machine gun. */
    public static final int MG_MAGAZINE = 40;
    public static final int MG_RELOAD_TICKS = 50;        // 2.5 s belt change
    /**
     * tickMg decrements mgCooldown before testing it, so setting it to 2 fires on every second
     * tick. A full 40-round magazine therefore empties in about 80 ticks.
     */
    public static final int MG_INTERVAL = 2;             // ticks between shots
    public static final float MG_DAMAGE = 4.0F;          // per-hit damage before the ammo multiplier
    public static final double MG_RANGE = 64.0D;
    /**
     * Scales each of three random offsets added to the unit aim vector before it is renormalised,
     * so larger values widen the cone.
     */
    public static final double MG_SPREAD = 0.012D;
    public static final double MG_MUZZLE_FORWARD = 2.0D;
    public static final double MG_MUZZLE_HEIGHT = 1.88D;
    /**
     * Offset along the right vector computed in fireMg, which puts the gun beside the barrel
     * rather than on its axis.
     */
    public static final double MG_MUZZLE_SIDE = 0.31D;

    // --- synced state ---
    private static final EntityDataAccessor<Float> TURRET_YAW =
            SynchedEntityData.m_135353_(TankEntity.class, EntityDataSerializers.f_135029_);
    /**
     * Holds the barrel pitch in degrees. serverTick only ever writes values inside
     * -BARREL_MAX_UP..BARREL_MAX_DOWN, and clientTick reads the value back as its interpolation
     * target.
     */
    private static final EntityDataAccessor<Float> BARREL_PITCH =
            SynchedEntityData.m_135353_(TankEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Boolean> LOADED =
            SynchedEntityData.m_135353_(TankEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> RELOAD_ELAPSED =
            SynchedEntityData.m_135353_(TankEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> MG_AMMO =
            SynchedEntityData.m_135353_(TankEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> MG_RELOAD =
            SynchedEntityData.m_135353_(TankEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> MG_FIRING =
            SynchedEntityData.m_135353_(TankEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<CompoundTag> BANNER =
            SynchedEntityData.m_135353_(TankEntity.class, EntityDataSerializers.f_135042_);

    // --- animation ---
    public static final String CONTROLLER_MOVE = "movement";
    public static final String CONTROLLER_ACTION = "action";

    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenLoop("animation.kitbash_tank.idle");
    private static final RawAnimation DRIVE_ANIM = RawAnimation.begin().thenLoop("animation.kitbash_tank.drive");
    private static final RawAnimation FIRE_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_tank.fire");
    private static final RawAnimation RELOAD_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_tank.reload");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private int fireCooldown = 0;
    private boolean serverInit = false;
    private boolean blownUp = false;
    private boolean mgHeld = false;
    private int mgHeldTimeout = 0;   // ticks left before a held trigger times out
    private int mgCooldown = 0;      // ticks until the next coaxial shot
    private int mgDryCooldown = 0;   // throttles the "magazine empty" click while the trigger is held dry
    @Nullable private String mgBullet = null; // ammo type last loaded into the magazine, if any
    /**
     * Copy of the banner tag that cachedBannerPatterns was built from. Comparing against it lets
     * getBannerPatterns skip rebuilding the list on every render call.
     */
    private CompoundTag cachedBannerTag = null;
    private List<Pair<Holder<BannerPattern>, DyeColor>> cachedBannerPatterns = null;
    private boolean renderInit = false;
    /**
     * Client-only values: the O fields hold the previous client tick's values and the others hold
     * the current ones, so the renderer can blend between them.
     */
    private float renderTurretYaw, renderTurretYawO, renderBarrelPitch, renderBarrelPitchO;

    public TankEntity(EntityType<? extends TankEntity> type, Level level) {
        super(type, level);
        this.m_274367_(1.1F);
        this.m_21530_();
        this.f_21364_ = 0; // drops no experience
    }

    /**
     * SPEED goes into the same attribute that m_7023_ reads back every tick through m_21133_, so
     * changing the constant changes the driving speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 200.0D)
                .m_22268_(Attributes.f_22279_, SPEED)
                .m_22268_(Attributes.f_22284_, 12.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults for a fresh tank: the cannon starts loaded, so the first trigger press fires;
        // both reload counters start at -1 (idle); the magazine starts full; and an empty banner
        // tag means hasBanner() is false.
        this.f_19804_.m_135372_(TURRET_YAW, 0.0F);
        this.f_19804_.m_135372_(BARREL_PITCH, 0.0F);
        this.f_19804_.m_135372_(LOADED, true);
        this.f_19804_.m_135372_(RELOAD_ELAPSED, -1);
        this.f_19804_.m_135372_(BANNER, new CompoundTag());
        this.f_19804_.m_135372_(MG_AMMO, MG_MAGAZINE);
        this.f_19804_.m_135372_(MG_RELOAD, -1);
        this.f_19804_.m_135372_(MG_FIRING, false);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Reload progress for both weapons is not written here; m_7378_ resets both counters to -1
        // on load instead.
        tag.m_128379_("Loaded", this.isLoaded());
        tag.m_128350_("TurretYaw", this.getTurretYaw());
        tag.m_128350_("BarrelPitch", this.getBarrelPitch());
        tag.m_128405_("MgAmmo", this.getMgAmmo());
        // MgBullet and Banner are written only when present, so a tank that never loaded survival
        // ammo or carried a banner saves neither key.
        if (this.mgBullet != null) tag.m_128359_("MgBullet", this.mgBullet);
        if (hasBanner()) tag.m_128365_("Banner", getBanner().m_6426_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Loaded")) this.setLoaded(tag.m_128471_("Loaded"));
        if (tag.m_128441_("TurretYaw")) {
            this.setTurretYaw(tag.m_128457_("TurretYaw"));
            // Marks the turret as already initialised, so serverTick's first pass keeps the saved
            // yaw instead of snapping the turret to the hull's yaw.
            this.serverInit = true;
        }
        this.setBarrelPitch(tag.m_128457_("BarrelPitch"));
        // Because LOADED is restored as saved, a tank saved during a reload comes back unloaded
        // and idle, and the rider must press the trigger again to restart the reload.
        this.setReloadElapsed(-1); // recover cleanly from a mid-reload save
        if (tag.m_128441_("MgAmmo")) this.setMgAmmo(tag.m_128451_("MgAmmo"));
        this.setMgReloadElapsed(-1);
        // A tag without MgBullet clears any previous value, so the ammo multiplier falls back to
        // whatever AmmoHelper.multiplier does with null.
        this.mgBullet = tag.m_128441_("MgBullet") ? tag.m_128461_("MgBullet") : null;
        // 10 = compound tag type
        if (tag.m_128425_("Banner", 10) && BannerData.isValid(tag.m_128469_("Banner"))) {
            this.setBanner(tag.m_128469_("Banner"));
        }
    }

    // --- synced accessors ---

    public float getTurretYaw() { return this.f_19804_.m_135370_(TURRET_YAW); }
    public void setTurretYaw(float yaw) { this.f_19804_.m_135381_(TURRET_YAW, yaw); }

    public float getBarrelPitch() { return this.f_19804_.m_135370_(BARREL_PITCH); }
    public void setBarrelPitch(float pitch) { this.f_19804_.m_135381_(BARREL_PITCH, pitch); }

    public boolean isLoaded() { return this.f_19804_.m_135370_(LOADED); }
    public void setLoaded(boolean loaded) { this.f_19804_.m_135381_(LOADED, loaded); }

    /** Rounds left in the coaxial machine gun's magazine. */
    public int getMgAmmo() { return this.f_19804_.m_135370_(MG_AMMO); }
    /**
     * Clamps to 0..MG_MAGAZINE: 45 stores 40 and -1 stores 0. Callers can therefore add a full
     * reload or subtract a shot without range checks.
     */
    public void setMgAmmo(int ammo) { this.f_19804_.m_135381_(MG_AMMO, Mth.m_14045_(ammo, 0, MG_MAGAZINE)); }

    /** -1 when not reloading the machine gun, otherwise ticks elapsed into the belt change. */
    public int getMgReloadElapsed() { return this.f_19804_.m_135370_(MG_RELOAD); }
    public void setMgReloadElapsed(int elapsed) { this.f_19804_.m_135381_(MG_RELOAD, elapsed); }
    public boolean isMgFiring() { return this.f_19804_.m_135370_(MG_FIRING); }

    /** -1 when idle, otherwise ticks elapsed into the reload. */
    public int getReloadElapsed() { return this.f_19804_.m_135370_(RELOAD_ELAPSED); }
    public void setReloadElapsed(int elapsed) { this.f_19804_.m_135381_(RELOAD_ELAPSED, elapsed); }

    public CompoundTag getBanner() { return this.f_19804_.m_135370_(BANNER); }
    public boolean hasBanner() { return BannerData.isValid(this.getBanner()); }

    public void setBanner(CompoundTag data) {
        // Stores a copy of a valid tag. Anything failing BannerData.isValid is replaced by an
        // empty tag, which is how the banner is cleared elsewhere.
        this.f_19804_.m_135381_(BANNER, BannerData.isValid(data) ? data.m_6426_() : new CompoundTag());
    }

    @Nullable
    public List<Pair<Holder<BannerPattern>, DyeColor>> getBannerPatterns() {
        CompoundTag tag = getBanner();
        if (!BannerData.isValid(tag)) return null;
        // Rebuilds when nothing is cached yet or the synced tag differs by equals(). The copy
        // keeps the cache key independent of the synced instance.
        if (this.cachedBannerPatterns == null || !tag.equals(this.cachedBannerTag)) {
            this.cachedBannerTag = tag.m_6426_();
            this.cachedBannerPatterns = BannerData.toPatterns(tag);
        }
        return this.cachedBannerPatterns;
    }

    /** Punching the tank with a held banner restyles it (pops the old one). */
    @Override
    public boolean m_7313_(Entity attacker) {
        // Returns true on both sides whenever a banner item is held, even if fromStack yields
        // nothing. The punch is consumed and never reaches the inherited damage path, so a banner
        // never hurts the tank.
        if (attacker instanceof Player player) {
            ItemStack held = player.m_21205_();
            if (held.m_41720_() instanceof BannerItem) {
                if (!this.m_9236_().f_46443_) applyBanner(player, held);
                return true;
            }
        }
        return super.m_7313_(attacker);
    }

    private void applyBanner(Player player, ItemStack held) {
        CompoundTag design = BannerData.fromStack(held);
        if (design == null) return;
        // The previous design is turned back into a banner stack and handed to m_19983_ before it
        // is overwritten, so restyling never loses the old banner.
        if (this.hasBanner()) this.m_19983_(BannerData.toStack(getBanner()));
        this.setBanner(design);
        // One banner is consumed per application unless the player's f_35937_ flag is set.
        if (!player.m_150110_().f_35937_) held.m_41774_(1);
        this.sound(SoundEvents.f_11675_, 1.0F, 1.0F);
        player.m_5661_(Component.m_237115_("message.pelrino.tank_banner_applied"), true);
    }

    // --- rendering ---

    /** Smoothed turret yaw for the between-ticks renderer. */
    public float getRenderTurretYaw(float partialTick) {
        // Before the first client tick has filled the render fields, the synced value is returned
        // directly rather than interpolating between zeros.
        return this.renderInit ? Mth.m_14189_(partialTick, this.renderTurretYawO, this.renderTurretYaw) : getTurretYaw();
    }

    /** Smoothed barrel pitch for the between-ticks renderer. */
    public float getRenderBarrelPitch(float partialTick) {
        return this.renderInit ? Mth.m_14179_(partialTick, this.renderBarrelPitchO, this.renderBarrelPitch) : getBarrelPitch();
    }

    // --- turret / barrel aim ---

    private static float approachAngle(float current, float target, float maxStep) {
        // Same as approach, except that the difference first passes through m_14177_ before being
        // limited to ±maxStep. At 3 degrees per tick, a 90-degree turret turn takes 30 ticks.
        return current + Mth.m_14036_(Mth.m_14177_(target - current), -maxStep, maxStep);
    }

    private static float approach(float current, float target, float maxStep) {
        // Moves current toward target by at most maxStep. For example, current 0, target 10 and
        // step 2 give 2; a gap smaller than the step lands exactly on target.
        return current + Mth.m_14036_(target - current, -maxStep, maxStep);
    }

    private static float clampPitch(float pitch) {
        // Limits pitch to -20..45: a view pitch of -60 becomes -20 and 70 becomes 45.
        return Mth.m_14036_(pitch, -BARREL_MAX_UP, BARREL_MAX_DOWN);
    }

    // --- riding ---

    @Nullable
    @Override
    public LivingEntity m_6688_() {
        // Only a Player passenger counts as the controller. Any other passenger yields null, which
        // leaves steering, aiming, firing and the rider damage check inactive.
        return this.m_146895_() instanceof Player player ? player : null;
    }

    @Override
    public double m_6048_() { return RIDER_OFFSET; }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Checks run in a fixed order: sneaking with an empty hand removes the banner; iron ingots
        // repair; an empty tank is mounted. A sneaking player with any other item falls through to
        // the inherited handling.
        ItemStack held = player.m_21120_(hand);
        // Sneak + empty hand strips the banner.
        if (held.m_41619_() && player.m_36341_() && this.hasBanner()) {
            if (!this.m_9236_().f_46443_) {
                ItemStack banner = BannerData.toStack(getBanner());
                this.setBanner(new CompoundTag());
                // If m_36054_ cannot place the banner in the inventory, it is handed to m_19983_
                // instead, so it is not lost.
                if (!player.m_150109_().m_36054_(banner)) this.m_19983_(banner);
                this.sound(SoundEvents.f_11675_, 1.0F, 0.8F);
                player.m_5661_(Component.m_237115_("message.pelrino.tank_banner_removed"), true);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        // Repair with iron ingots.
        if (held.m_150930_(Items.f_42416_) && this.m_21223_() < this.m_21233_()) {
            if (!this.m_9236_().f_46443_) {
                this.m_5634_(REPAIR_AMOUNT);
                if (!player.m_150110_().f_35937_) held.m_41774_(1);
                this.m_5496_(SoundEvents.f_11671_, 0.6F, 1.2F);
            }
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        // Hop in. Sneaking stays free for banners/repair.
        if (!this.m_20160_() && !player.m_36341_()) {
            if (!this.m_9236_().f_46443_) player.m_20329_(this);
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        LivingEntity rider = this.m_6688_();
        // Rider control applies only while the tank is alive, has a passenger and that passenger
        // is a Player. Otherwise movement is passed through unchanged.
        if (this.m_6084_() && this.m_20160_() && rider != null) {
            // A/D steer in place: turn the body yaw instead of sliding sideways.
            float turn = rider.f_20900_;
            if (turn != 0.0F) {
                // Yaw moves by TURN_SPEED per unit of the rider's f_20900_. At a full input of 1.0
                // the hull turns 2.5 degrees per tick, so a full circle takes 144 ticks.
                this.m_146922_(this.m_146908_() - turn * TURN_SPEED);
            }
            this.m_146926_(0.0F);
            // Body and head yaw are pinned to the hull yaw here as well as in m_8119_, so the hull
            // never drifts away from its steered direction.
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.m_146908_();
            // Only forward/back drives.
            float forward = rider.f_20902_;
            if (forward < 0.0F) forward *= 0.5F; // reverse is slower
            // The speed is re-applied from the attribute every tick. The sideways input is
            // replaced by 0, so the rider cannot strafe, and reverse input is halved first (-1.0
            // becomes -0.5).
            this.m_7910_((float) this.m_21133_(Attributes.f_22279_));
            super.m_7023_(new Vec3(0.0D, travelVector.f_82480_, forward));
        } else {
            super.m_7023_(travelVector);
        }
    }

    @Override
    public boolean m_6094_() { return false; }

    @Override
    public boolean m_5829_() { return true; } // other entities collide with it

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) { return false; }

    @Override
    public boolean m_6573_(Player player) { return false; }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) { }

    @Override
    protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_12008_; }

    // --- ticking ---

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Keep body and head yaw on the hull's yaw.
        this.f_20883_ = this.m_146908_();
        this.f_20885_ = this.m_146908_();
        // When f_46443_ is set, only clientTick runs, which touches render fields only; all
        // weapon, reload and effect logic runs in serverTick.
        if (this.m_9236_().f_46443_) this.clientTick();
        else this.serverTick();
    }

    private void clientTick() {
        if (!this.renderInit) {
            // The first client tick seeds both the previous and current values with the synced
            // angles, so the turret does not visibly sweep from zero when the entity appears.
            this.renderTurretYaw = this.renderTurretYawO = getTurretYaw();
            this.renderBarrelPitch = this.renderBarrelPitchO = getBarrelPitch();
            this.renderInit = true;
        }
        this.renderTurretYawO = this.renderTurretYaw;
        this.renderBarrelPitchO = this.renderBarrelPitch;

        float targetYaw = getTurretYaw();
        float targetPitch = getBarrelPitch();
        // The local rider's turret follows their own view directly; everyone else follows the synced values.
        LivingEntity rider = this.m_6688_();
        // For the local rider the target is taken straight from their own view, with pitch clamped
        // the same way the server clamps it. The render angle still slews at the same rates, so it
        // keeps pace with the server's synced value.
        if (rider instanceof Player player && player.m_7578_()) {
            targetYaw = rider.m_146908_();
            targetPitch = clampPitch(rider.m_146909_());
        }
        this.renderTurretYaw = approachAngle(this.renderTurretYaw, targetYaw, TURRET_TURN_SPEED);
        this.renderBarrelPitch = approach(this.renderBarrelPitch, targetPitch, BARREL_TURN_SPEED);
    }

    private void serverTick() {
        // A newly spawned tank's turret starts aligned with the hull. A tank loaded from a save
        // with TurretYaw already has serverInit set by m_7378_.
        if (!this.serverInit) {
            this.setTurretYaw(this.m_146908_());
            this.serverInit = true;
        }
        LivingEntity rider = this.m_6688_();
        if (rider != null) {
            this.setTurretYaw(approachAngle(getTurretYaw(), rider.m_146908_(), TURRET_TURN_SPEED));
            this.setBarrelPitch(approach(getBarrelPitch(), clampPitch(rider.m_146909_()), BARREL_TURN_SPEED));
        }
        // The cooldown ticks down before tickReload and tickMg run, so every timer advances
        // exactly once per server tick in this order.
        if (this.fireCooldown > 0) this.fireCooldown--;
        this.tickReload();
        this.tickMg(rider);
        this.tickEngine(rider != null);
        this.tickDamageEffects();
        // Refresh the action bar status, more often while the machine gun is held.
        if (rider instanceof Player player && this.f_19797_ % (this.mgHeld ? 4 : 10) == 0) {
            this.showStatus(player);
        }
    }

    private void sound(SoundEvent event, float volume, float pitch) {
        // Plays at the tank's position for everyone, including the rider. Pitch is clamped to
        // 0.5..2.0, so the engine's lowest computed pitch of 0.44 plays at 0.5.
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                event, SoundSource.NEUTRAL, volume, Mth.m_14036_(pitch, 0.5F, 2.0F));
    }

    // --- weapons ---

    /** Fires a loaded shell, or starts the reload when the cannon is empty. */
    public void tryFire(Player rider) {
        if (this.m_9236_().f_46443_ || !this.m_6084_()) return;
        // A press during a reload only shows the wait message. A press during the post-shot
        // cooldown is ignored silently.
        if (this.getReloadElapsed() >= 0) {
            rider.m_5661_(Component.m_237115_("message.pelrino.tank_reloading_wait"), true);
            return;
        }
        if (this.fireCooldown > 0) return;
        // The reload never starts on its own after a shot. Once FIRE_COOLDOWN expires, the next
        // press on an empty cannon starts it, so every shot takes two presses in all.
        if (this.isLoaded()) {
            this.fire(rider);
        } else {
            this.startReload(rider);
        }
    }

    private void startReload(Player rider) {
        // Setting 0 hands the reload to tickReload, which counts it on each following server tick.
        this.setReloadElapsed(0);
        this.triggerAnim(CONTROLLER_ACTION, "reload");
        this.showStatus(rider);
    }

    private void tickReload() {
        int el = this.getReloadElapsed();
        if (el < 0) return;
        // Staged reload sounds at fixed ticks into the reload.
        if (el == 0) {                                 this.sound(SoundEvents.f_12312_, 1.0F, 0.8F);
        } else if (el == 20) {                         this.sound(SoundEvents.f_11669_, 0.6F, 1.5F);
        } else if (el == 32) {                         this.sound(SoundEvents.f_11842_, 1.0F, 0.5F);
        } else if (el == 45) {                         this.sound(SoundEvents.f_12311_, 1.0F, 0.8F);
        } else if (el == 52) {                         this.sound(SoundEvents.f_12055_, 0.7F, 1.0F);
        }
        // The counter runs from 0 up to RELOAD_TICKS inclusive, so LOADED returns on the 61st
        // tickReload call after startReload, and each staged sound plays once on its exact tick.
        if (el >= RELOAD_TICKS) {
            this.setLoaded(true);
            this.setReloadElapsed(-1);
            this.sound(SoundEvents.f_12088_, 1.0F, 0.8F); // reloaded click
        } else {
            this.setReloadElapsed(el + 1);
        }
    }

    private void fire(Player rider) {
        ServerLevel sl = (ServerLevel) this.m_9236_();
        // Unloading and setting the cooldown come first, so a second tryFire in the same tick
        // cannot fire again.
        this.setLoaded(false);
        this.fireCooldown = FIRE_COOLDOWN;
        this.triggerAnim(CONTROLLER_ACTION, "fire");

        Vec3 dir = Vec3.m_82498_(this.getBarrelPitch(), this.getTurretYaw());
        Vec3 start = new Vec3(this.m_20185_(), this.m_20186_() + MUZZLE_HEIGHT, this.m_20189_())
                .m_82549_(dir.m_82490_(MUZZLE_FORWARD));
        Vec3 end = start.m_82549_(dir.m_82490_(RANGE));

        BlockHitResult blockHit = sl.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, this));
        // The shell stops at the first colliding block, ignoring fluids; with no block hit it
        // travels the full RANGE.
        Vec3 stop = blockHit.m_6662_() != HitResult.Type.MISS ? blockHit.m_82450_() : end;

        // Direct hit on the first entity along the shell path.
        AABB box = new AABB(start, stop).m_82400_(1.0D);
        EntityHitResult entityHit = ProjectileUtil.m_37304_(sl, this, start, stop, box,
                e -> !e.m_5833_() && e.m_6087_() && e != this && e.m_20201_() != this);
        Vec3 impact = stop;
        // An entity hit moves the impact point to that entity. The explosion below fires at the
        // impact point in every case, including at full range in open air.
        if (entityHit != null) {
            impact = entityHit.m_82450_();
            Entity target = entityHit.m_82443_();
            target.m_6469_(sl.m_269111_().m_269036_(this, rider), DIRECT_DAMAGE);
        }

        // Explosion at the impact point.
        sl.m_254849_(this, impact.f_82479_, impact.f_82480_, impact.f_82481_, SHELL_EXPLOSION, Level.ExplosionInteraction.MOB);

        // Tracer trail along the actual path plus a muzzle flash.
        double dist = start.m_82554_(impact);
        // One tracer particle every 2.5 blocks, starting 2 blocks out. A 10-block shot gives
        // particles at 2, 4.5, 7 and 9.5.
        for (double d = 2.0D; d < dist; d += 2.5D) {
            Vec3 p = start.m_82549_(dir.m_82490_(d));
            sl.m_8767_(ParticleTypes.f_123797_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0, 0, 0, 0.0D);
        }
        sl.m_8767_(ParticleTypes.f_123747_, start.f_82479_, start.f_82480_, start.f_82481_, 1, 0, 0, 0, 0.0D);
        sl.m_8767_(ParticleTypes.f_123813_, start.f_82479_, start.f_82480_, start.f_82481_, 2, 0.2D, 0.2D, 0.2D, 0.0D);

        // Muzzle smoke.
        sl.m_8767_(ParticleTypes.f_123755_, start.f_82479_, start.f_82480_, start.f_82481_, 14, 0.25D, 0.25D, 0.25D, 0.05D);
        sl.m_8767_(ParticleTypes.f_123744_, start.f_82479_, start.f_82480_, start.f_82481_, 8, 0.15D, 0.15D, 0.15D, 0.05D);

        // Cannon report.
        this.sound(SoundEvents.f_11913_, 5.0F, 0.55F);
        this.sound(SoundEvents.f_11930_, 4.0F, 0.6F);
        this.sound(SoundEvents.f_12312_, 1.0F, 0.5F);
        this.showStatus(rider);
    }

    /** Tank health 0-100, as displayed in the action bar. */
    private int healthPercent() {
        // Rounds the health ratio to a whole percentage. For example, 150 of 200 gives 75, and 1
        // of 200 gives 1 (0.5 rounds up).
        return Math.round(100.0F * this.m_21223_() / this.m_21233_());
    }

    private void showStatus(Player rider) {
        // The shell status is chosen in priority order: reloading, then loaded, then empty.
        String shellKey = this.getReloadElapsed() >= 0 ? "message.pelrino.tank_reloading"
                : this.isLoaded() ? "message.pelrino.tank_loaded" : "message.pelrino.tank_empty";
        // While belt-reloading the count is meaningless, so show that instead; otherwise the live magazine.
        Component mg = this.getMgReloadElapsed() >= 0
                ? Component.m_237115_("message.pelrino.tank_mg_reloading")
                : Component.m_237110_("message.pelrino.tank_mg_ammo", this.getMgAmmo(), MG_MAGAZINE);
        rider.m_5661_(Component.m_237110_("message.pelrino.tank_status", Component.m_237115_(shellKey), mg, healthPercent()), true);
    }

    // --- coaxial machine gun ---

    /** Holds or releases the coaxial machine gun trigger. Server side only. */
    public void setMgHeld(Player rider, boolean held) {
        // Runs on the server only and is ignored once the tank is dead. Clients must keep sending
        // held updates, because tickMg lets the trigger lapse otherwise.
        if (this.m_9236_().f_46443_ || !this.m_6084_()) return;
        if (held) {
            // Each held update re-arms the timeout; the first press on an empty magazine starts a reload.
            this.mgHeldTimeout = 10;
            if (!this.mgHeld) {
                this.mgHeld = true;
                // A reload starts only on the press that changes the trigger from released to
                // held. Running dry while holding only produces dry clicks until the trigger is
                // released and pressed again.
                if (this.getMgAmmo() <= 0 && this.getMgReloadElapsed() < 0) this.startMgReload(rider);
            }
        } else {
            this.mgHeld = false;
        }
    }

    /** Starts a belt reload, unless a non-creative rider has no ammo. */
    private void startMgReload(Player rider) {
        // The rider's ammo is only counted here; nothing is taken until the reload completes in
        // tickMgReload.
        if (!rider.m_150110_().f_35937_ && AmmoHelper.count(rider) <= 0) {
            rider.m_5661_(Component.m_237115_("message.pelrino.tank_mg_no_ammo"), true);
            this.sound(SoundEvents.f_11797_, 0.8F, 1.8F); // dry click
            return;
        }
        this.setMgReloadElapsed(0);
        this.showStatus(rider);
    }

    private void tickMg(@Nullable LivingEntity rider) {
        // The trigger releases when there is no rider, the tank is dead, or held updates stop arriving.
        if (rider == null || !this.m_6084_()) {
            // Losing the rider or the tank dying also releases the trigger, so firing cannot
            // continue with nobody aboard.
            this.mgHeld = false;
        } else if (this.mgHeld && --this.mgHeldTimeout <= 0) {
            this.mgHeld = false;
        }
        if (this.mgCooldown > 0) this.mgCooldown--;
        if (this.mgDryCooldown > 0) this.mgDryCooldown--;

        int el = this.getMgReloadElapsed();
        if (el >= 0) {
            // A belt reload in progress is cancelled, not paused, when the controller is no longer
            // a Player; the magazine keeps its current count.
            if (!(rider instanceof Player player)) this.setMgReloadElapsed(-1);
            else this.tickMgReload(player, el);
        }

        // Fire while held and not reloading; an empty magazine only clicks.
        boolean firing = false;
        // The reload check is repeated after tickMgReload, so a reload that completes this tick
        // allows firing on the same tick.
        if (this.mgHeld && rider instanceof Player player && this.getMgReloadElapsed() < 0) {
            if (this.getMgAmmo() > 0) {
                // firing stays true on the ticks between shots too, so MG_FIRING reads as
                // continuous fire while held with ammo.
                firing = true;
                if (this.mgCooldown <= 0) {
                    this.fireMg(player);
                    this.mgCooldown = MG_INTERVAL;
                }
            } else if (this.mgDryCooldown <= 0) {
                // Dry trigger click, at most every 6 ticks while held.
                this.sound(SoundEvents.f_11797_, 0.8F, 1.8F);
                this.mgDryCooldown = 6;
            }
        }
        // The synced flag is written only when it changes, not once per tick.
        if (this.f_19804_.m_135370_(MG_FIRING) != firing) this.f_19804_.m_135381_(MG_FIRING, firing);
    }

    private void tickMgReload(Player rider, int el) {
        // Staged belt reload sounds at fixed ticks into the reload.
        if (el == 0)       this.sound(SoundEvents.f_12311_, 0.6F, 1.6F);
        else if (el == 14) this.sound(SoundEvents.f_11745_, 0.6F, 1.2F);
        else if (el == 26) this.sound(SoundEvents.f_11842_, 0.9F, 0.9F);
        else if (el == 38) this.sound(SoundEvents.f_12011_, 0.6F, 1.4F);
        else if (el == 44) this.sound(SoundEvents.f_12012_, 0.6F, 1.7F);
        else if (el == 48) this.sound(SoundEvents.f_12011_, 0.6F, 1.5F);
        if (el >= MG_RELOAD_TICKS) {
            // Only the missing rounds are requested: a magazine at 15 asks for 25. If
            // AmmoHelper.take returns less, the magazine fills only that far, and a result of 0
            // still ends the reload.
            int needed = MG_MAGAZINE - this.getMgAmmo();
            int loaded;
            if (rider.m_150110_().f_35937_) {
                // mgBullet is left untouched here, so a creative reload fires with whichever type
                // was last loaded, or none.
                loaded = needed;                                    // creative fills free
            } else {
                // pickType is given the previously loaded type. mgBullet changes only when this
                // reload actually took rounds, so a failed reload keeps the earlier type.
                String type = AmmoHelper.pickType(rider, this.mgBullet);
                loaded = type == null ? 0 : AmmoHelper.take(rider, type, needed);
                if (loaded > 0) this.mgBullet = type;               // remember the loaded type
            }
            this.setMgAmmo(this.getMgAmmo() + loaded);
            this.setMgReloadElapsed(-1);
            this.sound(SoundEvents.f_12088_, 0.7F, 1.3F); // belt-loaded click
            this.showStatus(rider);
        } else {
            this.setMgReloadElapsed(el + 1);
        }
    }

    private void fireMg(Player rider) {
        ServerLevel sl = (ServerLevel) this.m_9236_();
        // One round is spent per call. tickMg only calls this while getMgAmmo() is above 0, so the
        // setter's clamp at 0 is never reached from here.
        this.setMgAmmo(this.getMgAmmo() - 1);

        Vec3 aim = Vec3.m_82498_(this.getBarrelPitch(), this.getTurretYaw());
        // The cross product with straight up gives a horizontal right vector for the side offset.
        // Near-vertical aim would make it near zero, so below a squared length of 1e-4 it falls
        // back to f_82478_ rather than normalising.
        Vec3 right = aim.m_82537_(new Vec3(0, 1, 0));
        right = right.m_82556_() < 1.0E-4 ? Vec3.f_82478_ : right.m_82541_();
        Vec3 start = new Vec3(this.m_20185_(), this.m_20186_() + MG_MUZZLE_HEIGHT, this.m_20189_())
                .m_82549_(aim.m_82490_(MG_MUZZLE_FORWARD)).m_82549_(right.m_82490_(MG_MUZZLE_SIDE));
        // The three random offsets are scaled by MG_SPREAD and added to the unit aim vector, then
        // renormalised, so each bullet gets its own small deviation.
        Vec3 dir = aim.m_82520_(this.f_19796_.m_188583_() * MG_SPREAD, this.f_19796_.m_188583_() * MG_SPREAD,
                this.f_19796_.m_188583_() * MG_SPREAD).m_82541_();
        Vec3 end = start.m_82549_(dir.m_82490_(MG_RANGE));

        BlockHitResult blockHit = sl.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, this));
        Vec3 stop = blockHit.m_6662_() != HitResult.Type.MISS ? blockHit.m_82450_() : end;

        Vec3 impact = stop;
        AABB box = new AABB(start, stop).m_82400_(1.0D);
        EntityHitResult entityHit = ProjectileUtil.m_37304_(sl, this, start, stop, box,
                e -> !e.m_5833_() && e.m_6087_() && e != this && e.m_20201_() != this);
        if (entityHit != null) {
            impact = entityHit.m_82450_();
            Entity target = entityHit.m_82443_();
            // Clear invulnerability ticks so rapid hits all land.
            target.f_19802_ = 0;
            // Damage scaled by the loaded ammo type.
            target.m_6469_(sl.m_269111_().m_269075_(rider), MG_DAMAGE * AmmoHelper.multiplier(this.mgBullet));
        } else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            BlockState state = sl.m_8055_(blockHit.m_82425_());
            sl.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                    impact.f_82479_, impact.f_82480_, impact.f_82481_, 3, 0.05D, 0.05D, 0.05D, 0.03D);
            if (this.f_19797_ % 3 == 0) {
                sl.m_5594_(null, blockHit.m_82425_(), state.m_60827_().m_56778_(), SoundSource.BLOCKS, 0.6F, 1.4F);
            }
        }

        // Tracer streak and muzzle flash.
        double dist = start.m_82554_(impact);
        // The machine gun's tracer is sparser than the cannon's: one particle every 4 blocks,
        // starting 3 blocks out.
        for (double d = 3.0D; d < dist; d += 4.0D) {
            Vec3 p = start.m_82549_(dir.m_82490_(d));
            sl.m_8767_(ParticleTypes.f_123797_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0, 0, 0, 0.0D);
        }
        sl.m_8767_(ParticleTypes.f_123744_, start.f_82479_, start.f_82480_, start.f_82481_, 1, 0.03D, 0.03D, 0.03D, 0.01D);
        sl.m_8767_(ParticleTypes.f_123762_, start.f_82479_, start.f_82480_, start.f_82481_, 1, 0.05D, 0.05D, 0.05D, 0.01D);
        this.sound(SoundEvents.f_11928_, 0.7F, 1.9F);
        this.sound(SoundEvents.f_11847_, 0.5F, 1.7F);
    }

    /** Engine sound while occupied, weaker and rougher the more damaged the tank is. */
    private void tickEngine(boolean occupied) {
        if (!occupied) return; // silent until someone climbs in
        // Movement is the squared horizontal step from f_19854_ and f_19856_. Anything above 1e-4
        // (more than 0.01 blocks this tick) counts as moving, which plays the sound every 4 ticks
        // instead of every 9.
        double dx = this.m_20185_() - this.f_19854_;
        double dz = this.m_20189_() - this.f_19856_;
        boolean moving = (dx * dx + dz * dz) > 1.0E-4;
        int interval = moving ? 4 : 9;
        if (this.f_19797_ % interval != 0) return;

        float frac = this.m_21223_() / this.m_21233_();
        // Below 30% health, about 35% of scheduled beats are skipped at random.
        if (frac < 0.3F && this.f_19796_.m_188501_() < 0.35F) return; // badly damaged: engine sputters
        // At full health, strength is 1.0, giving a moving volume of 0.9 and pitch of 0.7. At 20%
        // health, strength is 0.48, giving a volume of about 0.43 and pitch of about 0.59.
        float strength = 0.35F + 0.65F * frac;
        float volume = (moving ? 0.9F : 0.55F) * strength;
        float pitch = (moving ? 0.7F : 0.55F) * (0.8F + 0.2F * frac); // damaged engine runs lower
        this.sound(SoundEvents.f_12312_, volume, pitch);
        // Below 25% health, each beat that plays also has a 1-in-4 chance of an extra lower sound.
        if (frac < 0.25F && this.f_19796_.m_188503_(4) == 0) {
            this.sound(SoundEvents.f_12311_, 0.5F, 0.6F); // occasional clank when badly damaged
        }
    }

    private void tickDamageEffects() {
        float frac = this.m_21223_() / this.m_21233_();
        // Above half health nothing is emitted. The ServerLevel check also binds sl for the
        // particle calls.
        if (frac >= SMOKE_BELOW || !(this.m_9236_() instanceof ServerLevel sl)) return;
        // Behind the hull.
        Vec3 rear = Vec3.m_82498_(0.0F, this.m_146908_()).m_82490_(-1.1D);
        double x = this.m_20185_() + rear.f_82479_;
        double y = this.m_20186_() + 1.5D;
        double z = this.m_20189_() + rear.f_82481_;
        if (this.f_19797_ % 3 == 0) {
            sl.m_8767_(ParticleTypes.f_123755_, x, y, z, 1, 0.25D, 0.1D, 0.25D, 0.01D);
        }
        if (frac < FIRE_BELOW && this.f_19797_ % 2 == 0) {
            sl.m_8767_(ParticleTypes.f_123755_, x, y, z, 2, 0.3D, 0.15D, 0.3D, 0.02D);
            sl.m_8767_(ParticleTypes.f_123744_, x, y - 0.1D, z, 1, 0.3D, 0.1D, 0.3D, 0.02D);
        }
        if (frac < FIRE_BELOW && this.f_19797_ % 9 == 0) {
            sl.m_8767_(ParticleTypes.f_123756_, x, y, z, 1, 0.3D, 0.1D, 0.3D, 0.0D);
        }
        // At f_19797_ % 40, below FIRE_BELOW the sound repeats every 40 ticks.
        if (frac < FIRE_BELOW && this.f_19797_ % 40 == 0) {
            this.sound(SoundEvents.f_11936_, 1.0F, 0.9F);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        Entity attacker = source.m_7639_();
        // The tank can't be damaged by its own rider.
        if (attacker != null && attacker == this.m_6688_()) return false;
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // The blownUp flag makes the explosion and wreck spawn happen at most once per tank, even
        // if this path is entered again. Clearing mgHeld stops the coaxial gun straight away.
        if (!this.m_9236_().f_46443_ && !this.blownUp) {
            this.blownUp = true;
            this.mgHeld = false;
            this.blowUp();
        }
        super.m_6667_(source);
    }

    @Override
    protected void m_6153_() {
        // Replaces the inherited handling with a single server-side m_146870_ call, since the
        // wreck spawned by blowUp takes over the tank's place.
        if (!this.m_9236_().f_46443_) this.m_146870_();
    }

    private void blowUp() {
        ServerLevel sl = (ServerLevel) this.m_9236_();
        double x = this.m_20185_();
        double y = this.m_20186_() + 1.0D;
        double z = this.m_20189_();
        // Protect the rider from the blast.
        if (this.m_146895_() instanceof LivingEntity rider) {
            rider.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 80, 4));
        }
        this.m_20153_(); // eject the rider before the explosion
        // The explosion is centred 1 block above the tank's base, at the coordinates captured
        // before any removal.
        sl.m_255391_(this, x, y, z, DEATH_EXPLOSION, true, Level.ExplosionInteraction.MOB);
        sl.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0.0D);
        sl.m_8767_(ParticleTypes.f_123744_, x, y, z, 120, 1.6D, 0.8D, 1.6D, 0.08D);
        sl.m_8767_(ParticleTypes.f_123756_, x, y, z, 40, 1.4D, 0.6D, 1.4D, 0.0D);
        sl.m_8767_(ParticleTypes.f_123755_, x, y, z, 80, 1.6D, 1.0D, 1.6D, 0.05D);
        this.sound(SoundEvents.f_11913_, 6.0F, 0.6F);
        this.sound(SoundEvents.f_11930_, 4.0F, 0.5F);

        // Swap in the burnt-out hull.
        DestroyedTankEntity wreck = ModEntities.DESTROYED_TANK.get().m_20615_(sl);
        if (wreck != null) {
            wreck.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
            wreck.setTurretYaw(this.getTurretYaw());
            sl.m_7967_(wreck);
        }
    }

    // --- animation / geo ---

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The movement controller blends over 4 ticks and picks the drive or idle loop from the
        // animation state's isMoving().
        controllers.add(new AnimationController<>(this, CONTROLLER_MOVE, 4, state -> {
            if (state.isMoving()) return state.setAndContinue(DRIVE_ANIM);
            return state.setAndContinue(IDLE_ANIM);
        }));
        // The action controller returns STOP on every frame, so it shows only the triggerable
        // animations. Their names "fire" and "reload" must match the triggerAnim calls in fire and
        // startReload.
        controllers.add(new AnimationController<>(this, CONTROLLER_ACTION, 0, state -> PlayState.STOP)
                .triggerableAnim("fire", FIRE_ANIM)
                .triggerableAnim("reload", RELOAD_ANIM));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return this.cache; }
}
