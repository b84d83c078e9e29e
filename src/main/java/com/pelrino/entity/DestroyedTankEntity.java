package com.pelrino.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The wreck left behind by a destroyed kitbash tank. It keeps its turret
 * orientation for the {@code wreck} animation, burns and smokes for
 * {@link #FLAME_TICKS}, then gives off lighter smoke, sinks to the ground,
 * and removes itself after {@link #LIFETIME_TICKS}. A creative-mode player
 * can remove it by hitting it.
 */
public class DestroyedTankEntity extends Entity implements GeoEntity {

    /** Ticks of flames and heavy smoke before only light smoke remains
     *  ({@code 20} ticks per second). */
    public static final int FLAME_TICKS = 15 * 60;

    /** Total lifetime before the wreck removes itself — {@code 10} minutes at
     *  {@code 20} ticks per second. */
    public static final int LIFETIME_TICKS = 10 * 60 * 20;

    /**
     * Synced so clients render the wreck with the turret angle it was given. The accessor is
     * created against this class, which places its id after the superclass's entries.
     */
    private static final EntityDataAccessor<Float> TURRET_YAW =
            SynchedEntityData.m_135353_(DestroyedTankEntity.class, EntityDataSerializers.f_135029_);

    /**
     * This loop name must match the key in the wreck animation file, or nothing plays.
     */
    private static final RawAnimation WRECK_ANIM =
            RawAnimation.begin().thenLoop("animation.kitbash_tank.wreck");

    /**
     * One cache per wreck; getAnimatableInstanceCache must keep returning this same instance.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /** Ticks since spawn — drives the smoke cycle and the despawn. */
    private int age = 0;

    public DestroyedTankEntity(EntityType<? extends DestroyedTankEntity> type, Level level) {
        super(type, level);
    }

    // --- Synced data ---

    public float getTurretYaw() { return this.f_19804_.m_135370_(TURRET_YAW); }

    /**
     * Set on the server so that the new value reaches tracking clients.
     */
    public void setTurretYaw(float v) { this.f_19804_.m_135381_(TURRET_YAW, v); }

    @Override
    protected void m_8097_() {
        // Defines the synced slot with a default of 0 before any get or set. Reading a slot that
        // was never defined throws.
        this.f_19804_.m_135372_(TURRET_YAW, 0.0f);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.setTurretYaw(tag.m_128457_("TurretYaw"));
        // Restoring Age keeps the countdown across saves. A tag without it reads 0, so the wreck
        // starts a full lifetime again.
        this.age = tag.m_128451_("Age");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128350_("TurretYaw", this.getTurretYaw());
        tag.m_128405_("Age", this.age);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // The Forge spawn packet is what lets clients create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // --- Interaction ---

    @Override
    public boolean m_6087_() { return true; }

    @Override
    public boolean m_5829_() { return true; }

    /** Only a creative-mode player can remove the wreck; all other damage is ignored. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // This runs only on the server and checks the causing entity, so a projectile shot by a
        // creative player also removes the wreck.
        if (!this.m_9236_().f_46443_ && source.m_7639_() instanceof Player player
                && player.m_150110_().f_35937_) {
            this.m_146870_();
            return true;
        }
        return false;
    }

    // --- Tick: sink to the ground, smoke, despawn ---

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Particles and sounds are sent from the server to nearby players, so clients stop here to
        // avoid duplicating them.
        if (this.m_9236_().f_46443_) return;

        // A 0.5-block drop per tick, stopped by collision. A wreck spawned in the air settles on
        // the first solid surface within a few ticks.
        this.m_6478_(MoverType.SELF, new Vec3(0.0, -0.5, 0.0));
        // Incremented before the checks, so the first tick sees age 1.
        this.age++;
        ServerLevel sl = (ServerLevel) this.m_9236_();
        double x = this.m_20185_(), y = this.m_20186_() + 1.4, z = this.m_20189_();

        // 900 ticks is 45 seconds at 20 ticks per second.
        if (age < FLAME_TICKS) {
            // The periods are 3, 4, 10 and 50 ticks. Tick 60 fires the first three, and the sound
            // plays at ticks 50, 100 and so on.
            if (age % 3 == 0)
                sl.m_8767_(ParticleTypes.f_123744_, x, y, z, 3, 1.0, 0.4, 1.0, 0.02);
            if (age % 4 == 0)
                sl.m_8767_(ParticleTypes.f_123755_, x, y + 0.3, z, 2, 0.8, 0.3, 0.8, 0.02);
            if (age % 10 == 0)
                sl.m_8767_(ParticleTypes.f_123756_, x, y, z, 1, 1.0, 0.3, 1.0, 0.0);
            // A null player sends the sound to everyone nearby.
            if (age % 50 == 0)
                sl.m_6263_(null, x, y, z, SoundEvents.f_11936_, SoundSource.NEUTRAL, 1.2f, 0.8f);
        } else if (age % 8 == 0) {
            // Lighter smoke once the flames have died down
            sl.m_8767_(ParticleTypes.f_123777_, x, y + 0.5, z, 1, 0.5, 0.2, 0.5, 0.01);
        }

        // 12000 ticks. From tick 900 until then, only the light smoke every 8 ticks remains.
        if (age >= LIFETIME_TICKS)
            this.m_146870_();
    }

    // --- Animation ---

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // With zero transition ticks, setAndContinue keeps the looping animation running.
        controllers.add(new AnimationController<>(this, "wreck", 0,
                state -> state.setAndContinue(WRECK_ANIM)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }
}
