/*
 * Implements a six-round hitscan revolver item whose loaded rounds and current timed action live
 * in the stack's NBT. Using the item on the server either dry-fires when the cylinder is empty or
 * fires. Firing removes a round, records a "cycle" action with its start game time, sets a fire
 * cooldown and traces a block-then-entity ray. A reload records a "reload" action instead. The
 * callback m_6883_ compares elapsed game time with that start to play timed sounds, load rounds,
 * clear the action or cancel it. Animations are triggered from the server by name, and the soldier
 * methods let NPCs fire through SoldierShots.
 */
package com.pelrino.item;

import com.pelrino.ammo.AmmoHelper;
import com.pelrino.client.renderer.KitbashRevolverRenderer;
import com.pelrino.init.ModTags;
import com.pelrino.soldier.SoldierShots;
import com.pelrino.soldier.SoldierWeapon;

import java.util.List;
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

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Kitbash revolver. 6-round cylinder; each shot is a hitscan up to {@link #RANGE} and starts a
 * between-shot cycle that ends with the {@linkplain #FIRE_COOLDOWN fire cooldown}. Reloading takes
 * {@link #RELOAD_TICKS} and draws from items tagged {@link ModTags#AMMO}.
 */
public class KitbashRevolverItem extends Item implements GeoItem, SoldierWeapon {

    /**
     * Cylinder capacity; setAmmo clamps every stored count into 0..MAX_AMMO, and the bar value
     * divides by it.
     */
    public static final int MAX_AMMO = 6;
    /**
     * Reload length in game ticks. It is both the cooldown set when a reload starts and the
     * elapsed threshold at which tickReload loads rounds, and RELOAD_TICKS + 20 is the
     * stale-action limit in m_6883_.
     */
    public static final int RELOAD_TICKS = 48;
    /**
     * Cooldown after a shot; tickCycle places its three sounds relative to it (at 6, 8 and 10
     * ticks) and clears the cycle action once it is reached.
     */
    public static final int FIRE_COOLDOWN = 14;
    public static final int DRY_FIRE_COOLDOWN = 10;
    /**
     * Ray length in blocks, used for the block clip, the entity search box and the soldier shot
     * range.
     */
    public static final double RANGE = 56.0;
    /** Base hit damage, scaled by the ammo multiplier of the stack. */
    public static final float DAMAGE = 11f;

    /**
     * Action and ActionStart are always written together by startAction and removed together by
     * clearAction, so a non-empty Action always has a matching start time.
     */
    private static final String TAG_AMMO = "Ammo";
    private static final String TAG_ACTION = "Action";
    private static final String TAG_ACTION_START = "ActionStart";
    /**
     * Any non-empty action other than ACTION_RELOAD is ticked as a between-shot cycle in m_6883_.
     */
    private static final String ACTION_RELOAD = "reload";
    private static final String ACTION_CYCLE = "cycle";   // between-shot cycle

    /**
     * These trigger names must match the ones registered in registerControllers, or triggerAnim
     * has nothing to play.
     */
    public static final String CONTROLLER = "action_controller";
    private static final String ANIM_FIRE = "fire";
    private static final String ANIM_DRY = "dry_fire";
    private static final String ANIM_RELOAD = "reload";
    private static final String ANIM_IDLE = "idle";

    private static final RawAnimation FIRE_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_revolver.fire");
    private static final RawAnimation DRY_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_revolver.dry_fire");
    private static final RawAnimation RELOAD_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_revolver.reload");
    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_revolver.idle");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public KitbashRevolverItem(Properties properties) {
        super(properties);
        // Registers the item as a synced singleton animatable so animations triggered on the
        // server through triggerAnim can reach clients.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    // ---------- data ----------

    public static int getAmmo(ItemStack stack) {
        // A stack with no tag reads as empty, so a fresh revolver starts with zero rounds.
        CompoundTag tag = stack.m_41783_();
        return tag == null ? 0 : tag.m_128451_(TAG_AMMO);
    }

    public static void setAmmo(ItemStack stack, int ammo) {
        // Clamps before writing: setAmmo(stack, 8) stores 6 and setAmmo(stack, -1) stores 0.
        stack.m_41784_().m_128405_(TAG_AMMO, Math.max(0, Math.min(MAX_AMMO, ammo)));
    }

    private static String getAction(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A tagless stack yields the empty string, which isBusy treats as idle.
        return tag == null ? "" : tag.m_128461_(TAG_ACTION);
    }

    private static long getActionStart(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? 0L : tag.m_128454_(TAG_ACTION_START);
    }

    private static void startAction(ItemStack stack, String action, long gameTime) {
        // Overwrites any earlier action, so callers check isBusy first.
        CompoundTag tag = stack.m_41784_();
        tag.m_128359_(TAG_ACTION, action);
        tag.m_128356_(TAG_ACTION_START, gameTime);
    }

    private static void clearAction(ItemStack stack) {
        // Nothing to remove on a tagless stack.
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            tag.m_128473_(TAG_ACTION);
            tag.m_128473_(TAG_ACTION_START);
        }
    }

    private static boolean isBusy(ItemStack stack) {
        return !getAction(stack).isEmpty();
    }

    private static int countAmmo(Player player) {
        // Sums the counts of AMMO-tagged stacks over both inventory lists; tryStartReload uses it
        // only as a yes/no gate.
        int total = 0;
        for (ItemStack s : player.m_150109_().f_35974_) {
            if (s.m_204117_(ModTags.AMMO)) total += s.m_41613_();
        }
        for (ItemStack s : player.m_150109_().f_35976_) {
            if (s.m_204117_(ModTags.AMMO)) total += s.m_41613_();
        }
        return total;
    }

    private static int consumeAmmo(Player player, int amount) {
        // Takes from the first list, then the second, stopping once amount is reached. For
        // example, amount 4 with tagged stacks of 3 and 5 takes 3 then 1 and returns 4. Returns
        // less than amount when the inventory runs short.
        int removed = 0;
        for (ItemStack s : player.m_150109_().f_35974_) {
            if (removed >= amount) break;
            if (s.m_204117_(ModTags.AMMO)) {
                int take = Math.min(s.m_41613_(), amount - removed);
                s.m_41774_(take);
                removed += take;
            }
        }
        for (ItemStack s : player.m_150109_().f_35976_) {
            if (removed >= amount) break;
            if (s.m_204117_(ModTags.AMMO)) {
                int take = Math.min(s.m_41613_(), amount - removed);
                s.m_41774_(take);
                removed += take;
            }
        }
        return removed;
    }

    private static void play(Level level, Player player, SoundEvent sound, float volume, float pitch) {
        // Plays at the player's position with no excluded player, so the shooter hears it as well.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, SoundSource.PLAYERS, volume, pitch);
    }

    private static void actionBar(Player player, Component message) {
        player.m_5661_(message, true);
    }

    private void trigger(Player player, ServerLevel level, ItemStack stack, String animName) {
        // Resolves the stack's GeckoLib id, which needs the server level, then triggers the named
        // animation on CONTROLLER for that player.
        triggerAnim(player, GeoItem.getOrAssignId(stack, level), CONTROLLER, animName);
    }

    // ---------- input ----------

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Off-hand use and use during a cycle or reload are refused before ammo is checked, so no
        // shot starts until tickCycle clears the previous cycle.
        if (hand != InteractionHand.MAIN_HAND || isBusy(stack)) {
            return InteractionResultHolder.m_19100_(stack);
        }
        if (getAmmo(stack) <= 0) {
            // Sounds, cooldown and animation are applied only on the server; the client returns
            // the same result with no side effects.
            if (!level.f_46443_) {
                ServerLevel serverLevel = (ServerLevel) level;
                // empty cylinder: dry-fire click and message
                play(level, player, SoundEvents.f_11797_, 0.9f, 1.5f);
                play(level, player, SoundEvents.f_12524_, 0.5f, 1.9f);
                // The shorter dry-fire cooldown throttles repeated empty clicks.
                player.m_36335_().m_41524_(this, DRY_FIRE_COOLDOWN);
                trigger(player, serverLevel, stack, ANIM_DRY);
                actionBar(player, Component.m_237115_("message.pelrino.empty").m_130940_(ChatFormatting.RED));
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        // The final result passes level.m_5776_(), so client and server report it differently.
        if (!level.f_46443_) {
            fire((ServerLevel) level, player, stack);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    private void fire(ServerLevel level, Player player, ItemStack stack) {
        // m_7203_ already confirmed at least one round, so this decrement never reaches the clamp.
        setAmmo(stack, getAmmo(stack) - 1);

        // between-shot cycle, cleared in m_6883_ once the fire cooldown has passed
        startAction(stack, ACTION_CYCLE, level.m_46467_());
        // The cycle and the cooldown share the same start tick, so the cycle action ends when the
        // cooldown does.
        player.m_36335_().m_41524_(this, FIRE_COOLDOWN);

        trigger(player, level, stack, ANIM_FIRE);

        Vec3 eye = player.m_20299_(1.0f);
        Vec3 look = player.m_20252_(1.0f);
        // end = eye + look * RANGE, a ray 56 blocks along the view.
        Vec3 end = eye.m_82520_(look.f_82479_ * RANGE, look.f_82480_ * RANGE, look.f_82481_ * RANGE);

        BlockHitResult blockHit = level.m_45547_(new ClipContext(eye, end,
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        // The entity search is cut at the first block hit, so targets behind a wall cannot be
        // struck; on a miss the full range is used.
        Vec3 stop = blockHit.m_6662_() != HitResult.Type.MISS ? blockHit.m_82450_() : end;
        // The player's bounding box swept along the look vector for RANGE blocks and inflated by
        // 1, so entities near the ray become candidates.
        AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(RANGE)).m_82400_(1.0);
        // Picks an entity on the segment from eye to stop that passes the predicate, never the
        // shooter; null means no entity was hit.
        EntityHitResult entityHit = ProjectileUtil.m_37304_(level, player, eye, stop, searchBox,
                e -> !e.m_5833_() && e.m_6087_() && e != player);
        Vec3 impact = stop;
        // An entity hit takes priority: impact moves to the entity point and the block effects are
        // skipped.
        if (entityHit != null) {
            impact = entityHit.m_82450_();
            Entity target = entityHit.m_82443_();
            // Damage is DAMAGE times the stack's ammo multiplier, for example 11 × 1.5 = 16.5.
            target.m_6469_(level.m_269111_().m_269075_(player), DAMAGE * AmmoHelper.multiplier(stack));
            if (player instanceof ServerPlayer serverPlayer) {
                // Hit-confirmation sound sent only to the shooting server player.
                serverPlayer.m_6330_(SoundEvents.f_11686_, SoundSource.PLAYERS, 0.6f, 1.0f);
            }
        } else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            // On a block hit, particles built from the block's state and its own sound mark the
            // impact point.
            BlockPos bp = blockHit.m_82425_();
            BlockState state = level.m_8055_(bp);
            level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                    impact.f_82479_, impact.f_82480_, impact.f_82481_, 10, 0.1, 0.1, 0.1, 0.05);
            level.m_5594_(null, bp, state.m_60827_().m_56778_(), SoundSource.BLOCKS, 0.8f, 1.2f);
        }

        // muzzle point: one block ahead of the eye, shifted right and slightly down
        Vec3 worldUp = new Vec3(0.0, 1.0, 0.0);
        // look × up gives a horizontal vector perpendicular to the view, pointing to the shooter's
        // right.
        Vec3 right = look.m_82537_(worldUp);
        // Looking straight up or down makes the cross product nearly zero, so f_82478_ is used
        // instead of normalizing it.
        right = (right.m_82556_() < 1.0e-4) ? Vec3.f_82478_ : right.m_82541_();
        // Offsets from the eye: 1 block forward, 0.22 right and 0.20 down.
        Vec3 muzzle = eye.m_82549_(look.m_82490_(1.0)).m_82549_(right.m_82490_(0.22)).m_82520_(0.0, -0.20, 0.0);
        level.m_8767_(ParticleTypes.f_123744_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 4, 0.03, 0.03, 0.03, 0.02);
        level.m_8767_(ParticleTypes.f_123762_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 4, 0.04, 0.04, 0.04, 0.02);
        // Tracer length runs from the muzzle, not the eye, to the impact point.
        double dist = muzzle.m_82554_(impact);
        Vec3 dir = impact.m_82546_(muzzle).m_82541_();
        // One tracer particle every 2 blocks, starting 2 blocks out: a distance of 7 gives
        // particles at 2, 4 and 6, and 2 or less gives none.
        for (double d = 2.0; d < dist; d += 2.0) {
            Vec3 p = muzzle.m_82549_(dir.m_82490_(d));
            level.m_8767_(ParticleTypes.f_123797_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
        }

        // layered shot report
        play(level, player, SoundEvents.f_11928_, 1.8f, 0.85f);
        play(level, player, SoundEvents.f_11913_, 0.4f, 1.7f);
        play(level, player, SoundEvents.f_11847_, 0.7f, 0.8f);
        play(level, player, SoundEvents.f_11668_, 0.12f, 1.9f);
        // Shows the count after the decrement, so the first shot from a full cylinder reports 5 of
        // 6.
        actionBar(player, Component.m_237110_("message.pelrino.ammo", getAmmo(stack), MAX_AMMO));
    }

    /**
     * Starts a reload if the cylinder is not full and the player has ammo (or can build instantly).
     * Does nothing on the client or while another action is running.
     */
    public void tryStartReload(Player player, ItemStack stack) {
        Level level = player.m_9236_();
        // Busy covers both actions, so a reload cannot start during the between-shot cycle.
        if (level.f_46443_ || isBusy(stack)) {
            return;
        }
        if (getAmmo(stack) >= MAX_AMMO) {
            actionBar(player, Component.m_237115_("message.pelrino.full"));
            return;
        }
        // Players with f_35937_ set skip the inventory check; everyone else needs at least one
        // AMMO-tagged item.
        if (!player.m_150110_().f_35937_ && countAmmo(player) <= 0) {
            actionBar(player, Component.m_237115_("message.pelrino.no_ammo").m_130940_(ChatFormatting.RED));
            return;
        }
        ServerLevel serverLevel = (ServerLevel) level;
        // Start time and cooldown are set together, so the cooldown ends on the tick tickReload
        // loads the rounds.
        startAction(stack, ACTION_RELOAD, level.m_46467_());
        player.m_36335_().m_41524_(this, RELOAD_TICKS);
        trigger(player, serverLevel, stack, ANIM_RELOAD);
        play(level, player, SoundEvents.f_11843_, 0.5f, 1.5f);
        actionBar(player, Component.m_237115_("message.pelrino.reloading"));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        // Only a server-side player holder with a recorded action is processed.
        if (level.f_46443_ || !(entity instanceof Player player) || !isBusy(stack)) {
            return;
        }
        long elapsed = level.m_46467_() - getActionStart(stack);
        // Switching away cancels the action. A negative elapsed or one over 68 ticks (RELOAD_TICKS
        // + 20) marks the record as stale; a start at 1000 checked at 1070 gives 70 and is
        // cancelled.
        if (!selected || elapsed < 0 || elapsed > RELOAD_TICKS + 20) {
            cancelAction(level, player, stack);
            return;
        }
        // Any action other than reload is ticked as the cycle.
        if (ACTION_RELOAD.equals(getAction(stack))) {
            tickReload(level, player, stack, elapsed);
        } else {
            tickCycle(level, player, stack, elapsed);
        }
    }

    /** Between-shot cycle sounds; the action clears when the fire cooldown ends. */
    private void tickCycle(Level level, Player player, ItemStack stack, long elapsed) {
        // Each sound is matched by exact equality, so it plays once and only on its tick; with
        // FIRE_COOLDOWN 14 they fall at 6, 8 and 10.
        if (elapsed == FIRE_COOLDOWN - 8L) {
            play(level, player, SoundEvents.f_12088_, 0.5f, 1.5f);
        } else if (elapsed == FIRE_COOLDOWN - 6L) {
            play(level, player, SoundEvents.f_12524_, 0.6f, 1.7f);
        } else if (elapsed == FIRE_COOLDOWN - 4L) {
            play(level, player, SoundEvents.f_12523_, 0.6f, 1.5f);
        }
        // Uses >= rather than ==, so the action still clears if the exact tick is not seen.
        if (elapsed >= FIRE_COOLDOWN) {
            clearAction(stack);   // ready for the next shot
        }
    }

    private void tickReload(Level level, Player player, ItemStack stack, long elapsed) {
        // timed reload sounds; the rounds are loaded once RELOAD_TICKS have passed
        if (elapsed == 8) {
            play(level, player, SoundEvents.f_12012_, 0.5f, 1.9f);
        } else if (elapsed == 14) {
            play(level, player, SoundEvents.f_12311_, 0.3f, 2.0f);
        } else if (elapsed == 18) {
            play(level, player, SoundEvents.f_11745_, 0.7f, 1.5f);
        } else if (elapsed == 21) {
            play(level, player, SoundEvents.f_11745_, 0.5f, 1.8f);
        } else if (elapsed == 25) {
            play(level, player, SoundEvents.f_11842_, 0.7f, 1.6f);
        } else if (elapsed == 30) {
            play(level, player, SoundEvents.f_11842_, 0.5f, 1.9f);
        } else if (elapsed == 36) {
            play(level, player, SoundEvents.f_12011_, 0.6f, 1.9f);
        } else if (elapsed == 40) {
            play(level, player, SoundEvents.f_12524_, 0.6f, 1.5f);
        } else if (elapsed == 43) {
            play(level, player, SoundEvents.f_12088_, 0.4f, 1.9f);
        }

        // needed is MAX_AMMO minus the current count, so 2 left means 4 needed. AmmoHelper.reload
        // reports how many it supplied, and setAmmo clamps the sum to MAX_AMMO.
        if (elapsed >= RELOAD_TICKS) {
            int needed = MAX_AMMO - getAmmo(stack);
            int loaded = AmmoHelper.reload(stack, player, needed);
            setAmmo(stack, getAmmo(stack) + loaded);
            // Cleared after loading, so the next tick sees the stack idle and does not load again.
            clearAction(stack);
            play(level, player, SoundEvents.f_11841_, 0.5f, 1.6f);
            actionBar(player, Component.m_237110_("message.pelrino.ammo", getAmmo(stack), MAX_AMMO));
        }
    }

    private void cancelAction(Level level, Player player, ItemStack stack) {
        // Read before clearAction wipes the action name.
        boolean wasReloading = ACTION_RELOAD.equals(getAction(stack));
        clearAction(stack);
        // Only a cancelled reload lifts its lock; the between-shot cycle keeps the fire cooldown.
        if (wasReloading) player.m_36335_().m_41527_(this);
        // trigger needs a ServerLevel, so the idle animation is sent only when one is available.
        if (level instanceof ServerLevel serverLevel) {
            trigger(player, serverLevel, stack, ANIM_IDLE);
        }
        if (wasReloading) {
            actionBar(player, Component.m_237115_("message.pelrino.cancelled"));
        }
    }

    // ---------- feel ----------

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Same-item NBT rewrites, such as ammo and action updates, do not replay the equip
        // animation; a slot change or a different item still does.
        return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
    }

    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        // The answer depends only on player.m_7500_(), not on the block or position.
        return !player.m_7500_();
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Scales ammo to 0..13 with rounding: 3 rounds gives 13 × 3 / 6 = 6.5, rounded to 7; full
        // gives 13 and empty gives 0.
        return Math.round(13f * getAmmo(stack) / MAX_AMMO);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0xE0B040;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The first tooltip line shows the current count out of MAX_AMMO.
        tooltip.add(Component.m_237110_("tooltip.pelrino.ammo", getAmmo(stack), MAX_AMMO)
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.fire").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.reload").m_130940_(ChatFormatting.DARK_GRAY));
    }

    // ---------- animation ----------

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A zero transition and a predicate that always returns STOP keep the controller idle
        // until one of the four named animations is triggered.
        controllers.add(new AnimationController<>(this, CONTROLLER, 0, state -> PlayState.STOP)
                .triggerableAnim(ANIM_FIRE, FIRE_ANIM)
                .triggerableAnim(ANIM_DRY, DRY_ANIM)
                .triggerableAnim(ANIM_RELOAD, RELOAD_ANIM)
                .triggerableAnim(ANIM_IDLE, IDLE_ANIM));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    // ---- soldier NPC firing ----
    @Override public double soldierRange() { return RANGE; }
    /**
     * Magazine, reload and interval reuse the player constants; each burst is a single shot.
     */
    @Override public int soldierMagazine() { return MAX_AMMO; }
    @Override public int soldierReloadTicks() { return RELOAD_TICKS; }
    @Override public int soldierFireInterval() { return FIRE_COOLDOWN; }
    @Override public int soldierBurstSize() { return 1; }
    @Override public int soldierBurstPause() { return 8; }
    @Override public double soldierSpread() { return 0.016; }
    @Override public void soldierFire(LivingEntity shooter, ServerLevel level, ItemStack gun,
                                      LivingEntity target, float bulletMultiplier, Predicate<Entity> ignore, double spreadScale) {
        // NPC shots go through SoldierShots instead of fire, so no stack ammo, cooldown or NBT
        // action changes here. Damage is DAMAGE scaled by bulletMultiplier, and spread is scaled
        // by spreadScale: 2 gives 0.032.
        SoldierShots.shoot(shooter, level, target, ignore, RANGE, DAMAGE * bulletMultiplier, 1, soldierSpread() * spreadScale, RANGE, 1f);
        // A three-layer version of the player's shot report, with slightly different pitches and
        // volume.
        SoldierShots.sound(shooter, SoundEvents.f_11928_, 1.8f, 0.95f);
        SoldierShots.sound(shooter, SoundEvents.f_11913_, 0.35f, 1.7f);
        SoldierShots.sound(shooter, SoundEvents.f_11847_, 0.7f, 0.9f);
    }

    // ---------- client bindings ----------

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // One shared extension instance serves every stack.
        consumer.accept(ClientExtensionsHolder.INSTANCE);
    }

    /**
     * Holding the anonymous extension in a nested class delays its creation until INSTANCE is
     * first read, because Java initializes the nested class only then.
     */
    private static class ClientExtensionsHolder {
        static final IClientItemExtensions INSTANCE = new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public HumanoidModel.ArmPose getArmPose(LivingEntity entity, InteractionHand hand, ItemStack stack) {
                // crossbow-hold pose in the main hand only; off-hand uses the default pose
                return hand == InteractionHand.MAIN_HAND ? HumanoidModel.ArmPose.CROSSBOW_HOLD : null;
            }

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built on the first request and reused afterwards.
                if (renderer == null) {
                    renderer = new KitbashRevolverRenderer();
                }
                return renderer;
            }
        };
    }
}
