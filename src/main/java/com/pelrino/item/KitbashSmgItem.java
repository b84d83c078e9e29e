package com.pelrino.item;

import com.pelrino.ammo.AmmoHelper;
import com.pelrino.client.renderer.KitbashSmgRenderer;
import com.pelrino.net.ModNetwork;
import com.pelrino.net.RecoilPacket;
import com.pelrino.prone.ProneManager;
import com.pelrino.soldier.SoldierShots;
import com.pelrino.soldier.SoldierWeapon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.network.PacketDistributor;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Kitbash SMG — automatic hitscan gun with a {@value #MAX_AMMO}-round magazine.
 *
 * <p>Firing is driven server-side by a held trigger; spread and recoil grow
 * over a sustained burst. Lying prone tightens spread and reduces recoil;
 * staying still while prone for {@value #DEPLOY_STILL_TICKS} ticks deploys the
 * bipod, which tightens them further. Reloading is a timed action of
 * {@value #RELOAD_TICKS} ticks that is cancelled when the gun is unselected.
 */
public class KitbashSmgItem extends Item implements GeoItem, SoldierWeapon {
    public static final int MAX_AMMO = 32;
    /** Ticks from reload start until the magazine is refilled. */
    public static final int RELOAD_TICKS = 44;

    public static final float DAMAGE = 5.0F;

    public static final double RANGE = 64.0;
    /** Fire interleave: the delay after each shot alternates between these
     *  (2.5 ticks per shot on average). */
    public static final int INTERVAL_A = 2;
    public static final int INTERVAL_B = 3;

    /** Spread: base value plus {@code SPREAD_GROWTH} per round of an active burst, capped. */
    public static final double SPREAD_BASE = 0.012;
    public static final double SPREAD_GROWTH = 0.0016;
    public static final double SPREAD_MAX = 0.05;

    /** Per-shot upward kick, its random extra, and random horizontal jitter. */
    public static final float KICK_PITCH = 0.6F;
    public static final float KICK_PITCH_RANDOM = 0.2F;
    public static final float KICK_YAW = 0.25F;

    /** Additional kick per round already fired in the current burst, counted up to
     *  {@code KICK_GROWTH_MAX_SHOTS} rounds. */
    public static final float KICK_GROWTH = 0.03F;
    public static final int KICK_GROWTH_MAX_SHOTS = 20;

    /** Ticks of no firing after which the kick + spread counter wipes. */
    public static final int BURST_RESET_TICKS = 6;

    /** Recoil and spread multipliers while prone, and while the bipod is deployed. */
    public static final float PRONE_KICK = 0.6F;
    public static final float DEPLOYED_KICK = 0.3F;
    public static final double PRONE_SPREAD = 0.6;
    public static final double DEPLOYED_SPREAD = 0.25;

    /** Ticks of near-stillness required while prone before the bipod snaps down. */
    public static final int DEPLOY_STILL_TICKS = 8;

    // -------------------------------------------------------------------
    // NBT keys on the ItemStack
    // -------------------------------------------------------------------
    private static final String TAG_AMMO = "Ammo";
    private static final String TAG_ACTION = "Action";
    private static final String TAG_ACTION_START = "ActionStart";
    /** Bipod deployment flag — set when prone+still, cleared on standing / moving. */
    public static final String TAG_DEPLOYED = "Deployed";

    // -------------------------------------------------------------------
    // Action ids
    // -------------------------------------------------------------------
    private static final String ACTION_RELOAD = "reload";
    public static final String CONTROLLER = "action_controller";

    // -------------------------------------------------------------------
    // GeckoLib animation ids
    // -------------------------------------------------------------------
    private static final String ANIM_FIRE = "fire";
    private static final String ANIM_DRY = "dry_fire";
    private static final String ANIM_RELOAD = "reload";
    private static final String ANIM_IDLE = "idle";

    private static final RawAnimation FIRE_ANIM =
            RawAnimation.begin().thenPlay("animation.kitbash_smg.fire");
    private static final RawAnimation DRY_ANIM =
            RawAnimation.begin().thenPlay("animation.kitbash_smg.dry_fire");
    private static final RawAnimation RELOAD_ANIM =
            RawAnimation.begin().thenPlay("animation.kitbash_smg.reload");
    private static final RawAnimation IDLE_ANIM =
            RawAnimation.begin().thenPlay("animation.kitbash_smg.idle");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public KitbashSmgItem(Item.Properties properties) {
        super(properties);
        // Registering here is what lets triggerAnim calls made on the server reach clients.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    /** Server-side per-player firing state (trigger, interleave clock, burst). */
    private static final class State {
        int trigger = 0;
        long nextFire = 0;
        /**
         * Next tick a dry click may play; clicks are at least 6 ticks apart.
         */
        long nextDry = 0;
        /**
         * This is a running total of rounds fired, never reset. It drives the interval alternation
         * and the impact-sound cadence.
         */
        int shots = 0;
        /**
         * Rounds in the current burst. It feeds the spread and kick growth.
         */
        int burst = 0;
        /**
         * Starting far in the past forces the burst counter to reset on the first tick.
         */
        long lastShot = -1000;
        /** Consecutive ticks prone without moving — deploys the bipod at {@link #DEPLOY_STILL_TICKS}. */
        int stillTicks = 0;
        /** Runtime latch: bipod is down (derived from prone + stillness). */
        boolean deployed = false;
        /** Dry-fire message shown once per trigger press. */
        boolean dryAnnounced = false;
        /** Horizontal position last tick, for the stillness check. */
        double lastX, lastZ;
    }
    private static final Map<UUID, State> STATES = new HashMap<>();

    private static State state(Player player) {
        // States are created lazily per player UUID. Within this class, forget is the only place
        // that removes them.
        return STATES.computeIfAbsent(player.m_20148_(), u -> new State());
    }

    public static void forget(UUID id) {
        STATES.remove(id);
    }

    /** Server-side: starts/stops the firing rhythm from a key packet. */
    public static void setTrigger(ServerPlayer player, boolean held) {
        State st = state(player);
        if (held) {
            // Resetting only when the countdown has already reached zero means a held key that
            // keeps refreshing the trigger shows the empty message once, not every refresh.
            if (st.trigger <= 0) st.dryAnnounced = false;
            st.trigger = 8;  // stays held for 8 ticks unless refreshed
        } else {
            st.trigger = 0;
        }
    }

    /** Server-side: standing up (or interrupted) clears the bipod so the next hunker-down
     *  has to re-settle before deploying. */
    public static void onStandUp(ServerPlayer player) {
        // get rather than state(), so standing up never creates an entry.
        State st = STATES.get(player.m_20148_());
        if (st != null) {
            st.deployed = false;
            st.stillTicks = 0;
        }
        // Mirror to the stacks so renderers see the retract too.
        for (var s : player.m_150109_().f_35974_) {
            // Only stacks that already carry a tag are changed, so stacks with no tag stay without
            // one.
            if (s.m_41720_() instanceof KitbashSmgItem && s.m_41782_()) {
                s.m_41783_().m_128379_(TAG_DEPLOYED, false);
            }
        }
        for (var s : player.m_150109_().f_35976_) {
            if (s.m_41720_() instanceof KitbashSmgItem && s.m_41782_()) {
                s.m_41783_().m_128379_(TAG_DEPLOYED, false);
            }
        }
    }

    // -------------------------------------------------------------------
    // Ammo stored in ItemStack
    // -------------------------------------------------------------------

    public static int getAmmo(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag reads as 0 rounds, so a fresh gun starts empty.
        return tag == null ? 0 : tag.m_128451_(TAG_AMMO);
    }

    public static void setAmmo(ItemStack stack, int ammo) {
        // Clamped to 0..MAX_AMMO. Example: 40 stores 32 and −1 stores 0.
        stack.m_41784_().m_128405_(TAG_AMMO, Math.max(0, Math.min(MAX_AMMO, ammo)));
    }

    /** {@code true} while the bipod is deployed. */
    public static boolean isDeployed(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(TAG_DEPLOYED);
    }

    // -------------------------------------------------------------------
    // Per-stack action state — Action id + start tick
    // -------------------------------------------------------------------

    private static String getAction(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // No tag reads as the empty action, which isBusy treats as idle.
        return tag == null ? "" : tag.m_128461_(TAG_ACTION);
    }

    private static long getActionStart(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? 0L : tag.m_128454_(TAG_ACTION_START);
    }

    private static void startAction(ItemStack stack, String action, long gameTime) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128359_(TAG_ACTION, action);
        tag.m_128356_(TAG_ACTION_START, gameTime);
    }

    private static void clearAction(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            tag.m_128473_(TAG_ACTION);
            tag.m_128473_(TAG_ACTION_START);
        }
    }

    private static boolean isBusy(ItemStack stack) {
        // Any non-empty action id counts as busy, not only reload.
        return !getAction(stack).isEmpty();
    }

    // -------------------------------------------------------------------
    // Helpers
    // -------------------------------------------------------------------

    private static void play(Level level, Player player,
                             SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                sound, SoundSource.PLAYERS, volume, pitch);
    }

    private static void actionBar(Player player, Component message) {
        player.m_5661_(message, true);
    }

    /**
     * Trigger an animation. Server → other clients need the GeckoLib
     * synced animatable manager wired (done in the constructor).
     */
    private void trigger(Player player, ServerLevel level, ItemStack stack, String animName) {
        triggerAnim(player, GeoItem.getOrAssignId(stack, level), CONTROLLER, animName);
    }

    // -------------------------------------------------------------------
    // Server authority: per-tick firing + action progression
    // -------------------------------------------------------------------

    /**
     * Per-player server tick — gates prone, then delegates to the gun's serverTick.
     */
    public static void tickPlayer(ServerPlayer player) {
        ItemStack main = player.m_21205_();
        boolean holding = main.m_41720_() instanceof KitbashSmgItem;
        boolean prone = ProneManager.isProne(player);
        // Prone is dropped as soon as the SMG leaves the main hand or any listed player condition
        // holds. The rest of this tick then sees prone as false.
        if (prone && (!holding || !player.m_6084_() || player.m_20159_()
                || player.m_20069_() || player.m_21255_() || player.m_5803_()
                || player.m_150110_().f_35935_)) {
            ProneManager.serverSetProne(player, false);
            prone = false;
        }
        // Without the gun, the trigger and burst are wiped so switching back doesn't resume a
        // spray. Only an existing state is touched; none is created.
        if (!holding) {
            State st = STATES.get(player.m_20148_());
            if (st != null) {
                st.trigger = 0;
                st.burst = 0;
            }
            return;
        }
        ((KitbashSmgItem) main.m_41720_()).serverTick(player, main, state(player), prone);
    }

    /**
     * Per-tick server tick — gates, fires, drives the action timer, and
     * updates the bipod deployment state (prone + still for {@link #DEPLOY_STILL_TICKS}).
     */
    private void serverTick(ServerPlayer player, ItemStack stack, State st, boolean prone) {
        Level level = player.m_9236_();
        long now = level.m_46467_();

        // Bipod: only available while prone. Stillness threshold is on the
        // horizontal axes so the player can reorient the view without breaking it.
        if (prone) {
            double dx = player.m_20185_() - st.lastX;
            double dz = player.m_20189_() - st.lastZ;
            // 0.0001 is a squared distance, so any horizontal move of more than 0.01 blocks in one
            // tick counts as movement. A single such tick drops stillTicks back to 0.
            boolean still = (dx * dx + dz * dz) < 0.0001;
            st.stillTicks = still ? st.stillTicks + 1 : 0;
            boolean wantDeployed = st.stillTicks >= DEPLOY_STILL_TICKS;
            // setDeployed runs only on a change, so the sound and message play once per deploy or
            // retract, not every tick.
            if (wantDeployed != st.deployed) {
                setDeployed(player, stack, st, wantDeployed);
            }
        } else {
            st.stillTicks = 0;
            if (st.deployed) {
                setDeployed(player, stack, st, false);
            }
        }
        // The position is recorded every tick, prone or not. The first prone tick therefore
        // compares against the previous tick's position rather than a stale one.
        st.lastX = player.m_20185_();
        st.lastZ = player.m_20189_();

        // A sustained spray grows kick and spread until the trigger is eased off
        // for BURST_RESET_TICKS.
        if (now - st.lastShot > BURST_RESET_TICKS) st.burst = 0;
        // The countdown runs before the fire check. A refresh to 8 therefore keeps the gun firing
        // for seven more ticks even if no further key packet arrives.
        if (st.trigger > 0) st.trigger--;

        // Action timer drives the rest when an action is in flight.
        if (isBusy(stack)) {
            long elapsed = now - getActionStart(stack);
            // A start tick later than the current time, or a reload still pending more than 20
            // ticks past RELOAD_TICKS (64 ticks), is treated as stale. It is cancelled instead of
            // refilling.
            if (elapsed < 0 || elapsed > RELOAD_TICKS + 20) {
                cancelAction(level, player, stack);
                return;
            }
            tickReload(level, player, stack, elapsed);
            // The trigger keeps counting down while reloading, so a press made during the reload
            // has usually run out by the time the reload finishes.
            return;  // can't fire while reloading
        }

        if (st.trigger > 0 && now >= st.nextFire) {
            if (getAmmo(stack) > 0) {
                fire((ServerLevel) level, player, stack, st, prone);
                // shots is read before its increment, so the delay alternates: shot 0 waits
                // INTERVAL_A (2), shot 1 waits INTERVAL_B (3), and so on. Four rounds take 10
                // ticks. shots is never reset, so the alternation carries over from one burst to
                // the next.
                st.nextFire = now + ((st.shots++ & 1) == 0 ? INTERVAL_A : INTERVAL_B);
            } else if (now >= st.nextDry) {
                play(level, player, SoundEvents.f_11797_, 0.8F, 1.9F);
                trigger(player, (ServerLevel) level, stack, ANIM_DRY);
                st.nextDry = now + 6;
                if (!st.dryAnnounced) {
                    st.dryAnnounced = true;
                    actionBar(player, Component.m_237115_("message.pelrino.empty")
                            .m_130940_(ChatFormatting.RED));
                }
            }
        }
    }

    private void setDeployed(ServerPlayer player, ItemStack stack, State st, boolean deployed) {
        st.deployed = deployed;
        stack.m_41784_().m_128379_(TAG_DEPLOYED, deployed);
        play(player.m_9236_(), player,
                deployed ? SoundEvents.f_12312_ : SoundEvents.f_12311_,
                0.4F, deployed ? 1.7F : 1.9F);
        if (deployed) {
            actionBar(player, Component.m_237115_("message.pelrino.bipod_deployed")
                    .m_130940_(ChatFormatting.GREEN));
        }
    }

    // -------------------------------------------------------------------
    // Firing — hitscan with a particle tracer and muzzle smoke.
    // Prone and bipod multipliers scale recoil and spread on top of burst growth.
    // -------------------------------------------------------------------

    private void fire(ServerLevel level, ServerPlayer player, ItemStack stack, State st, boolean prone) {
        setAmmo(stack, getAmmo(stack) - 1);
        trigger(player, level, stack, ANIM_FIRE);
        st.lastShot = level.m_46467_();
        st.burst++;

        // Prone: lower recoil and tighter spread. Bipod: tighter still.
        // Burst grows spread on top, capped at SPREAD_MAX before scaling.
        double spreadMult = st.deployed ? DEPLOYED_SPREAD : (prone ? PRONE_SPREAD : 1.0);
        float kickMult = st.deployed ? DEPLOYED_KICK : (prone ? PRONE_KICK : 1f);
        // The kick growth stops at 20 rounds, so growth peaks at 1 + 0.03 × 20 = 1.6. The spread
        // growth above uses the uncapped burst.
        int burstRounds = Math.min(st.burst, KICK_GROWTH_MAX_SHOTS);
        // The spread is capped before the posture scaling. Example: burst 1 gives 0.012 + 0.0016 =
        // 0.0136. The cap of 0.05 is reached at burst 24. With the bipod deployed the cap becomes
        // 0.05 × 0.25 = 0.0125.
        double spread = Math.min(SPREAD_BASE + SPREAD_GROWTH * st.burst, SPREAD_MAX) * spreadMult;

        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F);
        // A random offset scaled by spread is added to each axis of the unit look vector, then the
        // result is renormalised. This keeps the ray length at exactly RANGE.
        Vec3 dir = look.m_82520_(player.m_217043_().m_188583_() * spread,
                player.m_217043_().m_188583_() * spread,
                player.m_217043_().m_188583_() * spread).m_82541_();
        Vec3 end = eye.m_82520_(dir.f_82479_ * RANGE, dir.f_82480_ * RANGE, dir.f_82481_ * RANGE);
        BlockHitResult blockHit = level.m_45547_(new ClipContext(eye, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        // Entities are searched only up to the block hit, so a wall stops the shot before anyone
        // behind it.
        Vec3 stop = blockHit.m_6662_() != HitResult.Type.MISS ? blockHit.m_82450_() : end;
        // The search box is the shooter's box swept along the full range and grown by 1 block. The
        // segment test in the call below does the precise filtering.
        AABB searchBox = player.m_20191_().m_82369_(dir.m_82490_(RANGE)).m_82400_(1.0);
        EntityHitResult entityHit = ProjectileUtil.m_37304_(level, player, eye, stop, searchBox,
                e -> !e.m_5833_() && e.m_6087_() && e != player);

        Vec3 impact = stop;
        if (entityHit != null) {
            impact = entityHit.m_82450_();
            Entity target = entityHit.m_82443_();
            // Clear hurt cooldown so rapid shots all land.
            target.f_19802_ = 0;
            target.m_6469_(level.m_269111_().m_269075_(player), DAMAGE * AmmoHelper.multiplier(stack));
            player.m_6330_(SoundEvents.f_11686_, SoundSource.PLAYERS, 0.4F, 1.3F);
        } else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos bp = blockHit.m_82425_();
            BlockState state = level.m_8055_(bp);
            level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                    impact.f_82479_, impact.f_82480_, impact.f_82481_, 3, 0.05, 0.05, 0.05, 0.03);
            // st.shots has not yet been incremented here. The impact sound therefore plays on the
            // 1st, 4th, 7th... round overall, not per burst.
            if (st.shots % 3 == 0) {
                level.m_5594_(null, bp, state.m_60827_().m_56778_(), SoundSource.BLOCKS, 0.6F, 1.4F);
            }
        }

        // Muzzle sits ahead of the eye, offset to the right and down.
        Vec3 right = look.m_82537_(new Vec3(0.0, 1.0, 0.0));
        // Looking almost straight up or down makes the cross product nearly zero. The fixed
        // fallback replaces normalising it, and the muzzle then gets no sideways offset.
        right = right.m_82556_() < 0.0001 ? Vec3.f_82478_ : right.m_82541_();
        // Example: the muzzle sits 1.1 blocks along the look, 0.2 to the right and 0.18 below the
        // eye.
        Vec3 muzzle = eye.m_82549_(look.m_82490_(1.1)).m_82549_(right.m_82490_(0.2)).m_82520_(0.0, -0.18, 0.0);
        level.m_8767_(ParticleTypes.f_123744_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_,
                1, 0.02, 0.02, 0.02, 0.01);
        level.m_8767_(ParticleTypes.f_123762_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_,
                1, 0.04, 0.04, 0.04, 0.01);

        // Tracer: a particle every 4 blocks from the muzzle to the impact point.
        double dist = muzzle.m_82554_(impact);
        Vec3 tracerDir = impact.m_82546_(muzzle).m_82541_();
        // Tracer particles sit at 3, 7, 11... blocks. An impact closer than 3 blocks draws no
        // tracer.
        for (double d = 3.0; d < dist; d += 4.0) {
            Vec3 p = muzzle.m_82549_(tracerDir.m_82490_(d));
            level.m_8767_(ParticleTypes.f_123797_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
        }

        play(level, player, SoundEvents.f_11928_, 0.9F, 1.6F);
        play(level, player, SoundEvents.f_11847_, 0.6F, 1.45F);

        // Escalating spray kick — each round of the burst stacks on top of the base.
        float growth = 1f + KICK_GROWTH * burstRounds;
        // Standing with no growth, the pitch kick is 0.6 to 0.8. At a burst of 20 or more it is
        // 0.96 to 1.28. Deployed, it is that times 0.3.
        float pitchKick = (KICK_PITCH + player.m_217043_().m_188501_() * KICK_PITCH_RANDOM) * growth * kickMult;
        // The yaw kick is symmetric, in the range −KICK_YAW to +KICK_YAW before scaling.
        float yawKick = (player.m_217043_().m_188501_() - 0.5f) * 2f * KICK_YAW * growth * kickMult;
        ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player),
                new RecoilPacket(pitchKick, yawKick));

        int ammo = getAmmo(stack);
        // The count is reported after the round is spent: at 24, 16, 8 and on empty.
        if (ammo == 0 || ammo % 8 == 0) {
            actionBar(player, Component.m_237110_("message.pelrino.ammo", ammo, MAX_AMMO));
        }
    }

    // -------------------------------------------------------------------
    // Reload — single timed action; cancelled when the gun is unselected or
    // the timer is out of range.
    // -------------------------------------------------------------------

    /**
     * Starts a reload if the gun isn't busy, isn't full and ammo is available.
     * Server-side only.
     */
    public void tryStartReload(Player player, ItemStack stack) {
        Level level = player.m_9236_();
        // Reloads are started only on the server; the client call returns without effect.
        if (level.f_46443_) return;
        if (isBusy(stack)) return;
        if (getAmmo(stack) >= MAX_AMMO) {
            actionBar(player, Component.m_237115_("message.pelrino.full"));
            return;
        }
        // The ammo-count check is skipped when the ability flag tested here is set.
        if (!player.m_150110_().f_35937_ && AmmoHelper.count(player) <= 0) {
            actionBar(player, Component.m_237115_("message.pelrino.no_ammo")
                    .m_130940_(ChatFormatting.RED));
            return;
        }
        ServerLevel serverLevel = (ServerLevel) level;
        startAction(stack, ACTION_RELOAD, level.m_46467_());
        // Clear any pending buffered fire so the action doesn't immediately
        // chain on top of the reload.
        if (player instanceof ServerPlayer sp) {
            // This clears any trigger press still counting down, so firing does not resume the
            // moment the reload ends.
            state(sp).trigger = 0;
        }
        trigger(player, serverLevel, stack, ANIM_RELOAD);
        // Cocking sound at the start.
        play(level, player, SoundEvents.f_11843_, 0.5F, 1.7F);
        actionBar(player, Component.m_237115_("message.pelrino.reloading"));
    }

    /** Server-side tick for an active reload (called every tick). */
    private void tickReload(Level level, Player player, ItemStack stack, long elapsed) {
        // The sound cues are keyed to exact elapsed ticks. They all fall before RELOAD_TICKS (44),
        // so each plays at most once per reload.
        if (elapsed == 3) play(level, player, SoundEvents.f_12311_, 0.5F, 1.7F);
        else if (elapsed == 11) play(level, player, SoundEvents.f_11745_, 0.6F, 1.2F);
        else if (elapsed == 24) play(level, player, SoundEvents.f_11842_, 0.8F, 1.1F);
        else if (elapsed == 28) play(level, player, SoundEvents.f_12011_, 0.6F, 1.6F);
        else if (elapsed == 36) play(level, player, SoundEvents.f_12012_, 0.5F, 1.9F);
        else if (elapsed == 39) play(level, player, SoundEvents.f_12011_, 0.6F, 1.7F);

        if (elapsed >= RELOAD_TICKS) {
            // The shortfall is measured at completion. The sum is clamped again by setAmmo, so an
            // over-large return from AmmoHelper cannot overfill the magazine.
            int needed = MAX_AMMO - getAmmo(stack);
            int loaded = AmmoHelper.reload(stack, player, needed);
            setAmmo(stack, getAmmo(stack) + loaded);
            // Clearing after the refill makes the gun idle again from the next tick, ready to
            // fire.
            clearAction(stack);
            play(level, player, SoundEvents.f_11841_, 0.6F, 1.5F);
            actionBar(player, Component.m_237110_("message.pelrino.ammo", getAmmo(stack), MAX_AMMO));
        }
    }

    /** Clears the current action and returns the gun to idle; reports a cancelled reload. */
    private void cancelAction(Level level, Player player, ItemStack stack) {
        // The action is read before clearing it; otherwise the cancelled message could never show.
        boolean wasReloading = ACTION_RELOAD.equals(getAction(stack));
        clearAction(stack);
        if (level instanceof ServerLevel serverLevel) {
            trigger(player, serverLevel, stack, ANIM_IDLE);
        }
        if (wasReloading) {
            actionBar(player, Component.m_237115_("message.pelrino.cancelled"));
        }
    }

    /** Cancels any in-flight action when the gun is no longer the selected item. */
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        if (level.f_46443_) return;
        // Any tick where this stack is not the selected item cancels an active reload.
        if (selected) return;
        if (!(entity instanceof Player player)) return;
        if (!isBusy(stack)) return;
        cancelAction(level, player, stack);
    }

    // -------------------------------------------------------------------
    // Item behaviour
    // -------------------------------------------------------------------

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Raw right-click does nothing; firing and reloading are handled server-side.
        return InteractionResultHolder.m_19100_(player.m_21120_(hand));
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // No re-equip animation for NBT changes made while firing or reloading.
        return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
    }

    /** Creative players can't break blocks while holding the gun. */
    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        return !player.m_7500_();
    }

    /** The ammo bar is always shown. */
    @Override
    public boolean m_142522_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Bar width is 13 × ammo / 32. Example: 16 rounds gives 6.5, which rounds to 7.
        return Math.round(13.0F * getAmmo(stack) / MAX_AMMO);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0x00E0B040;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237110_("tooltip.pelrino.ammo",
                getAmmo(stack), MAX_AMMO).m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.smg_fire").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.reload").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.smg_prone").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.smg_bipod").m_130940_(ChatFormatting.DARK_GRAY));
    }

    // -------------------------------------------------------------------
    // GeoItem
    // -------------------------------------------------------------------

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                new AnimationController<>(this, CONTROLLER, 0, state -> PlayState.STOP)
                        .triggerableAnim(ANIM_FIRE, FIRE_ANIM)
                        .triggerableAnim(ANIM_DRY, DRY_ANIM)
                        .triggerableAnim(ANIM_RELOAD, RELOAD_ANIM)
                        .triggerableAnim(ANIM_IDLE, IDLE_ANIM)
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    // -------------------------------------------------------------------
    // Client extensions — custom renderer and crossbow-hold arm pose
    // -------------------------------------------------------------------

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(ClientExtensionsHolder.INSTANCE);
    }

    private static class ClientExtensionsHolder {
        static final IClientItemExtensions INSTANCE = new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public HumanoidModel.ArmPose getArmPose(
                    LivingEntity entity,
                    InteractionHand hand,
                    ItemStack stack
            ) {
                if (hand == InteractionHand.MAIN_HAND) {
                    return HumanoidModel.ArmPose.CROSSBOW_HOLD;
                }
                return null;
            }

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built on the first request, and that one instance is reused.
                if (renderer == null) {
                    renderer = new KitbashSmgRenderer();
                }
                return renderer;
            }
        };
    }

    // -------------------------------------------------------------------
    // SoldierWeapon — stat line and per-shot fire for soldiers carrying the SMG.
    // -------------------------------------------------------------------

    @Override public double soldierRange() { return RANGE; }
    @Override public int soldierMagazine() { return MAX_AMMO; }
    @Override public int soldierReloadTicks() { return RELOAD_TICKS; }

    /**
     * Soldier fire uses fixed stats independent of the player's interleave: 3 ticks per round,
     * bursts of 5, then a 12-tick pause.
     */
    @Override public int soldierFireInterval() { return 3; }
    @Override public int soldierBurstSize() { return 5; }
    @Override public int soldierBurstPause() { return 12; }

    /**
     * This is a flat spread, wider than the player's 0.012 starting value and with no burst
     * growth.
     */
    @Override public double soldierSpread() { return 0.03; }
    @Override
    public void soldierFire(LivingEntity shooter, ServerLevel level, ItemStack gun,
                            LivingEntity target, float bulletMultiplier,
                            Predicate<Entity> ignore, double spreadScale) {
        // Damage is scaled only by bulletMultiplier here; AmmoHelper.multiplier is not applied for
        // soldiers.
        SoldierShots.shoot(shooter, level, target, ignore, RANGE,
                DAMAGE * bulletMultiplier, 1, soldierSpread() * spreadScale, RANGE, 1F);
        SoldierShots.sound(shooter, SoundEvents.f_11928_, 0.9F, 1.6F);
        SoldierShots.sound(shooter, SoundEvents.f_11847_, 0.6F, 1.45F);
    }
}
