/*
 * Implements a pump shotgun item that keeps its loaded shell count and current action in the
 * stack's NBT tag, with all gameplay run on the logical server. Using the item fires one shell as
 * nine hitscan pellets and starts a pump action, while a separate public entry point starts a
 * reload. Each server inventory tick of the held stack advances whichever action is stored, timing
 * sounds and phase changes from the game time saved when the action or phase began, and cancels
 * the action once the stack is no longer selected. Animations are triggered by name on a single
 * GeckoLib controller, and a second set of methods lets non-player shooters fire the same weapon.
 */
package com.pelrino.item;

import com.pelrino.ammo.AmmoHelper;
import com.pelrino.client.renderer.KitbashShotgunRenderer;
import com.pelrino.init.ModTags;
import com.pelrino.soldier.SoldierShots;
import com.pelrino.soldier.SoldierWeapon;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
import net.minecraft.util.Mth;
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
 * Pump action scatter gun. Fires 9 short range pellets in a 4.5 degree cone.
 * One shell loads per animation so reloading interrupts cleanly and only takes
 * the ammunition actually loaded.
 *
 * Ammo lives in ItemStack NBT, every GeckoLib trigger is sent from the logical
 * server, and the reload works as a small state machine driven from
 * inventoryTick so swapping away cancels it.
 */
public class KitbashShotgunItem extends Item implements GeoItem, SoldierWeapon {

    /**
     * Ballistics and timing: a pellet keeps full damage out to 6 blocks, then falls linearly to 30
     * percent at 32 blocks, and one shot plus its pump occupies 20 ticks.
     */
    public static final int MAX_AMMO = 6;
    public static final int PELLETS = 9;
    public static final float PELLET_DAMAGE = 2.4f;
    public static final float SPREAD_DEGREES = 4.5f;
    public static final double RANGE = 32.0;
    public static final double FULL_DAMAGE_RANGE = 6.0;
    public static final float MIN_DAMAGE_FRACTION = 0.3f;
    public static final int CYCLE_TICKS = 20;
    public static final int DRY_FIRE_COOLDOWN = 10;

    /**
     * Reload phase lengths in ticks, each counted from the start of its own phase; a full reload
     * from empty therefore takes 8 + 6 × 10 + 12 = 80 ticks.
     */
    public static final int START_TICKS = 8;
    public static final int SHELL_TICKS = 10;
    public static final int END_TICKS = 12;

    /**
     * Tick within a shell phase at which the round is taken and counted, so a cancel before this
     * tick costs no ammunition.
     */
    public static final int SHELL_INSERT_TICK = 5;

    /**
     * NBT keys; Action holds "reload" or "pump", and when it is absent the gun counts as idle.
     */
    private static final String TAG_AMMO = "Ammo";
    private static final String TAG_ACTION = "Action";
    private static final String TAG_ACTION_START = "ActionStart";
    private static final String TAG_PHASE = "Phase";

    private static final String ACTION_RELOAD = "reload";
    private static final String ACTION_PUMP = "pump";

    /**
     * Reload phases stored under Phase; a pump only ever stores PHASE_START.
     */
    private static final int PHASE_START = 0;
    private static final int PHASE_SHELL = 1;
    private static final int PHASE_END = 2;

    public static final String CONTROLLER = "action_controller";

    /**
     * Names the server passes to triggerAnim; registerControllers binds each one to its
     * RawAnimation.
     */
    private static final String ANIM_FIRE = "fire";
    private static final String ANIM_DRY = "dry_fire";
    private static final String ANIM_RELOAD_START = "reload_start";
    private static final String ANIM_RELOAD_SHELL = "reload_shell";
    private static final String ANIM_RELOAD_SHELL_2 = "reload_shell2";
    private static final String ANIM_RELOAD_END = "reload_end";
    private static final String ANIM_IDLE = "idle";

    private static final RawAnimation FIRE_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_shotgun.fire");
    private static final RawAnimation DRY_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_shotgun.dry_fire");
    private static final RawAnimation RELOAD_START_ANIM =
            RawAnimation.begin().thenPlay("animation.kitbash_shotgun.reload_start");
    private static final RawAnimation RELOAD_SHELL_ANIM =
            RawAnimation.begin().thenPlay("animation.kitbash_shotgun.reload_shell");
    private static final RawAnimation RELOAD_SHELL_2_ANIM =
            RawAnimation.begin().thenPlay("animation.kitbash_shotgun.reload_shell2");
    private static final RawAnimation RELOAD_END_ANIM =
            RawAnimation.begin().thenPlay("animation.kitbash_shotgun.reload_end");
    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_shotgun.idle");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public KitbashShotgunItem(Properties properties) {
        super(properties);
        // Registers the item for GeckoLib's synced animations, which the server-side triggerAnim
        // calls rely on.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    // ---------- ammo / state helpers --------------------------------------

    public static int getAmmo(ItemStack stack) {
        // A stack without a tag reads as empty, and so does a tag without the key.
        CompoundTag tag = stack.m_41783_();
        return tag == null ? 0 : tag.m_128451_(TAG_AMMO);
    }

    public static void setAmmo(ItemStack stack, int ammo) {
        // Clamps into 0..MAX_AMMO, so setAmmo(stack, 7) stores 6 and setAmmo(stack, -1) stores 0.
        stack.m_41784_().m_128405_(TAG_AMMO, Math.max(0, Math.min(MAX_AMMO, ammo)));
    }

    private static String getAction(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? "" : tag.m_128461_(TAG_ACTION);
    }

    private static long getActionStart(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? 0L : tag.m_128454_(TAG_ACTION_START);
    }

    private static int getPhase(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? 0 : tag.m_128451_(TAG_PHASE);
    }

    /**
     * Overwrites any running action. This is how firing mid-reload replaces the reload with a
     * pump, and how each new reload phase resets its elapsed count to zero.
     */
    private static void startAction(ItemStack stack, String action, int phase, long gameTime) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128359_(TAG_ACTION, action);
        tag.m_128405_(TAG_PHASE, phase);
        tag.m_128356_(TAG_ACTION_START, gameTime);
    }

    /**
     * Removes all three keys so that isBusy reports idle; a stack with no tag is left untouched.
     */
    private static void clearAction(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            tag.m_128473_(TAG_ACTION);
            tag.m_128473_(TAG_PHASE);
            tag.m_128473_(TAG_ACTION_START);
        }
    }

    private static boolean isReloading(ItemStack stack) {
        return ACTION_RELOAD.equals(getAction(stack));
    }

    private static boolean isPumping(ItemStack stack) {
        return ACTION_PUMP.equals(getAction(stack));
    }

    /**
     * True for either action, and also for any other non-empty string stored under Action.
     */
    private static boolean isBusy(ItemStack stack) {
        return !getAction(stack).isEmpty();
    }

    /**
     * Adds up the counts of AMMO-tagged stacks in two of the player's inventory lists without
     * removing anything.
     */
    private static int countAmmo(Player player) {
        int total = 0;
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_204117_(ModTags.AMMO)) total += stack.m_41613_();
        }
        for (ItemStack stack : player.m_150109_().f_35976_) {
            if (stack.m_204117_(ModTags.AMMO)) total += stack.m_41613_();
        }
        return total;
    }

    /**
     * Removes up to amount rounds, draining the first list in order before the second. It returns
     * how many were actually taken, which is smaller than amount when the inventory runs short.
     */
    private static int consumeAmmo(Player player, int amount) {
        int removed = 0;
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (removed >= amount) break;
            if (stack.m_204117_(ModTags.AMMO)) {
                int take = Math.min(stack.m_41613_(), amount - removed);
                stack.m_41774_(take);
                removed += take;
            }
        }
        for (ItemStack stack : player.m_150109_().f_35976_) {
            if (removed >= amount) break;
            if (stack.m_204117_(ModTags.AMMO)) {
                int take = Math.min(stack.m_41613_(), amount - removed);
                stack.m_41774_(take);
                removed += take;
            }
        }
        return removed;
    }

    /** A shell can only be loaded if the tube is not full and ammunition is available. */
    private static boolean canLoadAnotherShell(Player player, ItemStack stack) {
        // The ability flag checked here lets a player load shells without carrying any ammunition.
        return getAmmo(stack) < MAX_AMMO && (player.m_150110_().f_35937_ || countAmmo(player) > 0);
    }

    private static void play(Level level, Player player, SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, SoundSource.PLAYERS, volume, pitch);
    }

    private static void actionBar(Player player, Component message) {
        player.m_5661_(message, true);
    }

    private void trigger(Player player, ServerLevel level, ItemStack stack, String animName) {
        // getOrAssignId gives the stack a persistent GeckoLib id, so clients can match the trigger
        // to the rendered stack.
        triggerAnim(player, GeoItem.getOrAssignId(stack, level), CONTROLLER, animName);
    }

    // ---------- firing ----------------------------------------------------

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Off-hand use and use during a pump cycle do nothing. Firing mid-reload is allowed as
        // long as a shell is loaded, and fire() then replaces the reload.
        if (hand != InteractionHand.MAIN_HAND || isPumping(stack)) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // With an empty tube, a click during a reload is swallowed silently. Otherwise the server
        // plays the dry click, puts the item on a 10-tick cooldown and shows the empty message.
        if (getAmmo(stack) <= 0) {
            if (isReloading(stack)) {
                return InteractionResultHolder.m_19100_(stack);
            }
            if (!level.f_46443_) {
                ServerLevel serverLevel = (ServerLevel) level;
                play(level, player, SoundEvents.f_11797_, 0.9f, 1.3f);
                play(level, player, SoundEvents.f_12524_, 0.6f, 1.7f);
                player.m_36335_().m_41524_(this, DRY_FIRE_COOLDOWN);
                trigger(player, serverLevel, stack, ANIM_DRY);
                actionBar(player, Component.m_237115_("message.pelrino.empty").m_130940_(ChatFormatting.RED));
            }
            return InteractionResultHolder.m_19100_(stack);
        }

        // Only the server fires; the client just reports the use.
        if (!level.f_46443_) {
            fire((ServerLevel) level, player, stack);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /** Fires one shell from the tube as a spread of pellets and starts the pump cycle. */
    private void fire(ServerLevel level, Player player, ItemStack stack) {
        setAmmo(stack, getAmmo(stack) - 1);
        startAction(stack, ACTION_PUMP, PHASE_START, level.m_46467_());
        // The 20-tick cooldown equals CYCLE_TICKS, so the next shot cannot come before tickPump
        // clears the pump action at elapsed 20.
        player.m_36335_().m_41524_(this, CYCLE_TICKS);
        trigger(player, level, stack, ANIM_FIRE);

        Vec3 eye = player.m_20299_(1.0f);
        Vec3 look = player.m_20252_(1.0f);
        // Builds a frame around the look vector: right is horizontal and up is perpendicular to
        // both. When looking almost straight up or down, the cross product is near zero, so the
        // fixed x axis is used for right instead.
        Vec3 right = look.m_82537_(new Vec3(0, 1, 0));
        if (right.m_82556_() < 1.0E-4) {
            right = new Vec3(1, 0, 0);
        } else {
            right = right.m_82541_();
        }
        Vec3 up = right.m_82537_(look).m_82541_();
        // Tangent of the cone half-angle, about 0.0787 for 4.5 degrees, used as the largest
        // sideways offset on the unit look vector.
        double spread = Math.tan(Math.toRadians(SPREAD_DEGREES));

        // Pellet damage is summed per entity here, so each target takes one combined hit;
        // insertion order sets the order in which damage is applied.
        Map<Entity, Float> damageDealt = new LinkedHashMap<>();
        boolean playedBlockHit = false;

        for (int pellet = 0; pellet < PELLETS; pellet++) {
            Vec3 direction = look;
            // Pellet 0 flies dead centre. The others take a uniform point in a disc of radius
            // spread, where the square root keeps them from bunching in the middle; at full radius
            // a pellet ends roughly 32 × 0.0787 ≈ 2.5 blocks off centre at maximum range.
            if (pellet > 0) {
                double radius = spread * Math.sqrt(player.m_217043_().m_188500_());
                double angle = player.m_217043_().m_188500_() * Math.PI * 2.0;
                direction = look.m_82549_(right.m_82490_(radius * Math.cos(angle)))
                        .m_82549_(up.m_82490_(radius * Math.sin(angle)))
                        .m_82541_();
            }

            Vec3 end = eye.m_82549_(direction.m_82490_(RANGE));
            BlockHitResult blockHit = level.m_45547_(new ClipContext(eye, end,
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            // The entity search is cut off at the first block the ray hits, so walls stop pellets.
            Vec3 stop = blockHit.m_6662_() != HitResult.Type.MISS ? blockHit.m_82450_() : end;

            // The search box is the player's bounding box stretched along the pellet path and
            // grown by one block. The filter drops the shooter and any entity that fails either
            // flag check.
            AABB searchBox = player.m_20191_().m_82369_(direction.m_82490_(RANGE)).m_82400_(1.0);
            EntityHitResult entityHit = ProjectileUtil.m_37304_(level, player, eye, stop, searchBox,
                    entity -> !entity.m_5833_() && entity.m_6087_() && entity != player);

            if (entityHit != null) {
                // Falloff example: at 19 blocks, fade is (19 − 6) / 26 = 0.5, giving fraction 1 −
                // 0.5 × 0.7 = 0.65, so a pellet deals 2.4 × 0.65 = 1.56 before the ammo
                // multiplier; at 32 blocks it deals 0.72.
                double distance = eye.m_82554_(entityHit.m_82450_());
                double fade = Mth.m_14008_((distance - FULL_DAMAGE_RANGE) / (RANGE - FULL_DAMAGE_RANGE), 0.0, 1.0);
                float fraction = (float) (1.0 - fade * (1.0 - MIN_DAMAGE_FRACTION));
                damageDealt.merge(entityHit.m_82443_(),
                        PELLET_DAMAGE * fraction * AmmoHelper.multiplier(stack), Float::sum);
            } else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
                Vec3 impact = blockHit.m_82450_();
                BlockPos blockPos = blockHit.m_82425_();
                BlockState hitState = level.m_8055_(blockPos);
                level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, hitState),
                        impact.f_82479_, impact.f_82480_, impact.f_82481_, 4, 0.08, 0.08, 0.08, 0.05);
                if (!playedBlockHit) {
                    playedBlockHit = true;
                    level.m_5594_(null, blockPos, hitState.m_60827_().m_56778_(),
                            SoundSource.BLOCKS, 0.8f, 1.1f);
                }
            }
        }

        // One damage call per entity, made only after all nine pellets have been traced.
        for (Map.Entry<Entity, Float> hit : damageDealt.entrySet()) {
            hit.getKey().m_6469_(level.m_269111_().m_269075_(player), hit.getValue());
        }

        // The confirmation sound goes through the shooter's ServerPlayer, and only when at least
        // one entity was hit.
        if (!damageDealt.isEmpty() && player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_6330_(SoundEvents.f_11686_, SoundSource.PLAYERS, 0.6f, 0.9f);
        }

        // The muzzle point sits 1.5 blocks ahead of the eye, 0.25 blocks to the right and 0.2
        // blocks down.
        Vec3 muzzle = eye.m_82549_(look.m_82490_(1.5)).m_82549_(right.m_82490_(0.25)).m_82520_(0, -0.2, 0);
        level.m_8767_(ParticleTypes.f_123744_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 8, 0.06, 0.06, 0.06, 0.04);
        level.m_8767_(ParticleTypes.f_123762_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 16, 0.12, 0.12, 0.12, 0.03);
        level.m_8767_(ParticleTypes.f_123755_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 3, 0.08, 0.08, 0.08, 0.02);

        play(level, player, SoundEvents.f_11928_, 2.0f, 0.55f);
        play(level, player, SoundEvents.f_11930_, 1.2f, 0.65f);
        play(level, player, SoundEvents.f_11913_, 0.7f, 1.35f);
        play(level, player, SoundEvents.f_11847_, 0.9f, 0.5f);
        // Reports the ammo left after this shot, for example 5/6 after firing from a full tube.
        actionBar(player, Component.m_237110_("message.pelrino.ammo", getAmmo(stack), MAX_AMMO));
    }

    // ---------- reloading -------------------------------------------------

    /** Starts loading ammunition if it is appropriate. */
    public void tryStartReload(Player player, ItemStack stack) {
        Level level = player.m_9236_();
        // Runs only on the server and is refused while any action runs, so a reload can neither
        // start during the pump cycle nor restart itself.
        if (level.f_46443_ || isBusy(stack)) return;
        if (getAmmo(stack) >= MAX_AMMO) {
            actionBar(player, Component.m_237115_("message.pelrino.full"));
            return;
        }
        if (!player.m_150110_().f_35937_ && countAmmo(player) <= 0) {
            actionBar(player, Component.m_237115_("message.pelrino.no_ammo").m_130940_(ChatFormatting.RED));
            return;
        }

        ServerLevel serverLevel = (ServerLevel) level;
        // Only the start phase is entered here; tickReload takes over from the next tick.
        startAction(stack, ACTION_RELOAD, PHASE_START, level.m_46467_());
        trigger(player, serverLevel, stack, ANIM_RELOAD_START);
        play(level, player, SoundEvents.f_11843_, 0.6f, 1.1f);
        actionBar(player, Component.m_237115_("message.pelrino.reloading"));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        // Continues only on the server, for a player holding a stack that has an action stored.
        if (level.f_46443_ || !(entity instanceof Player player) || !isBusy(stack)) return;

        // elapsed counts from the start of the current phase. Every phase finishes by elapsed 20,
        // so a negative gap or one above 40 marks a stale start time and is handled like a
        // deselect.
        long elapsed = level.m_46467_() - getActionStart(stack);
        if (!selected || elapsed < 0 || elapsed > 40) {
            cancelAction(level, player, stack);
            return;
        }
        if (isReloading(stack)) {
            tickReload(level, player, stack, elapsed);
        } else {
            tickPump(level, player, stack, elapsed);
        }
    }

    /**
     * Sounds are keyed to exact elapsed ticks, so a skipped tick also skips its sound; the >= test
     * still ends the pump at 20 ticks.
     */
    private void tickPump(Level level, Player player, ItemStack stack, long elapsed) {
        if (elapsed == 6) {
            play(level, player, SoundEvents.f_12311_, 0.5f, 1.6f);
        } else if (elapsed == 8) {
            play(level, player, SoundEvents.f_12012_, 0.7f, 1.5f);
        } else if (elapsed == 10) {
            play(level, player, SoundEvents.f_11745_, 0.6f, 1.7f);
        } else if (elapsed == 12) {
            play(level, player, SoundEvents.f_12312_, 0.4f, 1.9f);
        } else if (elapsed == 15) {
            play(level, player, SoundEvents.f_12011_, 0.7f, 1.5f);
            play(level, player, SoundEvents.f_12524_, 0.6f, 1.3f);
        }
        if (elapsed >= CYCLE_TICKS) {
            clearAction(stack);
        }
    }

    /**
     * The start phase moves on at tick 8, and a shell phase inserts at tick 5 and moves on at tick
     * 10. Any other phase value is treated as the end phase, and each move restarts the elapsed
     * count through startAction.
     */
    private void tickReload(Level level, Player player, ItemStack stack, long elapsed) {
        ServerLevel serverLevel = (ServerLevel) level;
        switch (getPhase(stack)) {
            case PHASE_START -> {
                if (elapsed == 4) {
                    play(level, player, SoundEvents.f_12088_, 0.6f, 1.3f);
                }
                if (elapsed >= START_TICKS) {
                    nextShellOrFinish(serverLevel, player, stack);
                }
            }
            case PHASE_SHELL -> {
                if (elapsed == SHELL_INSERT_TICK) {
                    // AmmoHelper.reload must hand back exactly one round. Otherwise the reload
                    // jumps to the end phase, and break leaves the switch so the tick-10 advance
                    // below is skipped.
                    if (AmmoHelper.reload(stack, player, 1) == 1) {
                        setAmmo(stack, getAmmo(stack) + 1);
                        // Pitch climbs with the count, from 1.04 for the first shell to 1.24 for
                        // the sixth.
                        play(level, player, SoundEvents.f_11842_, 0.8f, 1.0f + 0.04f * getAmmo(stack));
                        actionBar(player, Component.m_237110_("message.pelrino.ammo",
                                getAmmo(stack), MAX_AMMO));
                    } else {
                        startEnd(serverLevel, player, stack);
                        break;
                    }
                } else if (elapsed == 6) {
                    play(level, player, SoundEvents.f_12088_, 0.5f, 1.6f);
                }
                if (elapsed >= SHELL_TICKS) {
                    nextShellOrFinish(serverLevel, player, stack);
                }
            }
            // Covers PHASE_END and any unexpected Phase value; at tick 12 the action is cleared
            // and the final count is shown.
            default -> {
                if (elapsed == 6) {
                    play(level, player, SoundEvents.f_12311_, 0.5f, 1.6f);
                } else if (elapsed == 7) {
                    play(level, player, SoundEvents.f_12012_, 0.7f, 1.5f);
                } else if (elapsed == 10) {
                    play(level, player, SoundEvents.f_12011_, 0.7f, 1.5f);
                    play(level, player, SoundEvents.f_12524_, 0.6f, 1.3f);
                }
                if (elapsed >= END_TICKS) {
                    clearAction(stack);
                    play(level, player, SoundEvents.f_11841_, 0.6f, 1.0f);
                    actionBar(player, Component.m_237110_("message.pelrino.ammo", getAmmo(stack), MAX_AMMO));
                }
            }
        }
    }

    /** Advances to another shell load or the end animation. */
    private void nextShellOrFinish(ServerLevel level, Player player, ItemStack stack) {
        // Checked before each shell, so loading stops once the tube is full or the inventory is
        // empty. The animation alternates by the count before insertion: 2 loaded plays
        // reload_shell, and 3 plays reload_shell2.
        if (canLoadAnotherShell(player, stack)) {
            startAction(stack, ACTION_RELOAD, PHASE_SHELL, level.m_46467_());
            trigger(player, level, stack, (getAmmo(stack) & 1) == 0 ? ANIM_RELOAD_SHELL : ANIM_RELOAD_SHELL_2);
        } else {
            startEnd(level, player, stack);
        }
    }

    /**
     * Used both for a normal finish and when a shell could not be taken.
     */
    private void startEnd(ServerLevel level, Player player, ItemStack stack) {
        startAction(stack, ACTION_RELOAD, PHASE_END, level.m_46467_());
        trigger(player, level, stack, ANIM_RELOAD_END);
    }

    /** Cancels an action and returns the rig to the neutral pose. */
    private void cancelAction(Level level, Player player, ItemStack stack) {
        // Read before clearAction wipes the Action key.
        boolean wasReloading = isReloading(stack);
        clearAction(stack);
        // Only a cancelled reload lifts its lock; a cancelled pump keeps its cooldown.
        if (wasReloading) player.m_36335_().m_41527_(this);
        // Sends the idle animation so the rig leaves whatever triggered pose it was in.
        if (level instanceof ServerLevel serverLevel) {
            trigger(player, serverLevel, stack, ANIM_IDLE);
        }
        if (wasReloading) {
            actionBar(player, Component.m_237115_("message.pelrino.cancelled"));
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Action and ammo writes change the stack's NBT during use, so only a slot change or a
        // different item counts as re-equipping here, and NBT-only differences are ignored.
        return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
    }

    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        return !player.m_7500_();
    }

    // ---------- bar visual ------------------------------------------------

    @Override
    public boolean m_142522_(ItemStack stack) {
        // The bar shows regardless of ammo and serves as the ammo gauge.
        return true;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Scales ammo onto a 13-step bar: 3 shells gives 6.5, which rounds up to 7, and 1 shell
        // gives 2.17, which rounds to 2.
        return Math.round(13.0f * getAmmo(stack) / MAX_AMMO);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0xE0B040;
    }

    // ---------- tooltip ---------------------------------------------------

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Tooltip lines come from translation keys; the first shows the stored ammo over MAX_AMMO.
        tooltip.add(Component.m_237110_("tooltip.pelrino.ammo", getAmmo(stack), MAX_AMMO)
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.fire").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.reload").m_130940_(ChatFormatting.DARK_GRAY));
    }

    // ---------- GeckoLib hooks --------------------------------------------

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The base handler returns STOP, so the controller plays nothing until the server triggers
        // one of the named animations; the transition length is 0 ticks.
        controllers.add(new AnimationController<>(this, CONTROLLER, 0, state -> PlayState.STOP)
                .triggerableAnim(ANIM_FIRE, FIRE_ANIM)
                .triggerableAnim(ANIM_DRY, DRY_ANIM)
                .triggerableAnim(ANIM_RELOAD_START, RELOAD_START_ANIM)
                .triggerableAnim(ANIM_RELOAD_SHELL, RELOAD_SHELL_ANIM)
                .triggerableAnim(ANIM_RELOAD_SHELL_2, RELOAD_SHELL_2_ANIM)
                .triggerableAnim(ANIM_RELOAD_END, RELOAD_END_ANIM)
                .triggerableAnim(ANIM_IDLE, IDLE_ANIM));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(ClientExtensionsHolder.INSTANCE);
    }

    /**
     * The nested holder means the extensions object, and the renderer class it names, are created
     * only when initializeClient first touches it.
     */
    private static class ClientExtensionsHolder {
        static final IClientItemExtensions INSTANCE = new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public HumanoidModel.ArmPose getArmPose(LivingEntity entity, InteractionHand hand, ItemStack stack) {
                // The main hand uses the two-handed crossbow hold; returning null for the off hand
                // leaves its pose to default handling.
                return hand == InteractionHand.MAIN_HAND ? HumanoidModel.ArmPose.CROSSBOW_HOLD : null;
            }

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built on first request and reused after that.
                if (renderer == null) {
                    renderer = new KitbashShotgunRenderer();
                }
                return renderer;
            }
        };
    }

    // ---------- soldier support -------------------------------------------

    @Override
    public double soldierRange() {
        // The soldier methods expose the same constants the player-held gun uses.
        return RANGE;
    }

    @Override
    public int soldierMagazine() {
        return MAX_AMMO;
    }

    @Override
    public int soldierReloadTicks() {
        return 80; // Matches load plus chambering plus close.
    }

    @Override
    public int soldierFireInterval() {
        return CYCLE_TICKS;
    }

    @Override
    public int soldierBurstSize() {
        return 1;
    }

    @Override
    public int soldierBurstPause() {
        // Reuses the 10-tick dry-fire cooldown as the pause between bursts, alongside the 20-tick
        // fire interval.
        return DRY_FIRE_COOLDOWN;
    }

    @Override
    public double soldierSpread() {
        // Half the cone angle in radians, about 0.0393.
        return Math.toRadians(SPREAD_DEGREES) * 0.5;
    }

    /**
     * spreadScale is capped at 1.5, so the pellet spread never exceeds about 0.0589 radians.
     * PELLET_DAMAGE is scaled by bulletMultiplier rather than by the AmmoHelper multiplier the
     * player gun uses.
     */
    @Override
    public void soldierFire(LivingEntity shooter, ServerLevel level, ItemStack gun,
                            LivingEntity target, float bulletMultiplier, Predicate<Entity> ignore, double spreadScale) {
        // Uses the same pellet count, range and damage falloff as the player-held gun.
        SoldierShots.shoot(shooter, level, target, ignore, RANGE,
                PELLET_DAMAGE * bulletMultiplier, PELLETS,
                soldierSpread() * Math.min(spreadScale, 1.5),
                FULL_DAMAGE_RANGE, MIN_DAMAGE_FRACTION);
        // Two of the player gun's four firing sounds are reused here, each at a different volume
        // and pitch.
        SoldierShots.sound(shooter, SoundEvents.f_11930_, 2.2f, 0.8f);
        SoldierShots.sound(shooter, SoundEvents.f_11913_, 0.8f, 1.3f);
    }
}
