/*
 * Implements a hitscan pistol item whose magazine count and in-progress reload live in the stack's
 * tag, so every method reads and writes state through that tag rather than through fields.
 * Right-click goes to the use override, which either dry-fires or calls fire, which spends one
 * round, ray-traces blocks and then entities, and spawns effects. A reload starts in
 * tryStartReload, which stamps an action name and start tick into the tag and locks the item with
 * a cooldown. The per-tick inventory hook then measures elapsed ticks, plays timed sounds and
 * refills the magazine, or cancels when the pistol is deselected or the timer looks stale.
 * GeckoLib animations are only ever triggered by name from the server, and the soldier methods
 * reuse the same constants so NPC fire matches player fire.
 */
package com.pelrino.item;

import com.pelrino.ammo.AmmoHelper;
import com.pelrino.client.renderer.KitbashPistolRenderer;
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
 * Kitbash Pistol — a single-shot sidearm. Each trigger pull is one
 * hitscan shot. 8-round internal magazine; reloads from ammo
 * in inventory.
 *
 * A reload is paced by the {@link #RELOAD_TICKS} cooldown.
 */
public class KitbashPistolItem extends Item implements GeoItem, SoldierWeapon {
    /**
     * Upper bound for setAmmo's clamp, the reload target, the durability-bar denominator and the
     * magazine size reported to soldier NPCs.
     */
    public static final int MAX_AMMO = 8;
    /**
     * Length of the reload in game ticks; it serves both as the cooldown applied at reload start
     * and as the elapsed threshold at which tickReload loads rounds.
     */
    public static final int RELOAD_TICKS = 34;
    public static final int FIRE_COOLDOWN = 7;
    public static final int DRY_FIRE_COOLDOWN = 10;
    public static final double RANGE = 48.0;
    public static final float DAMAGE = 7.0F;

    private static final String TAG_AMMO = "Ammo";
    private static final String TAG_ACTION = "Action";
    private static final String TAG_ACTION_START = "ActionStart";
    private static final String ACTION_RELOAD = "reload";

    public static final String CONTROLLER = "action_controller";
    private static final String ANIM_FIRE = "fire";
    private static final String ANIM_DRY = "dry_fire";
    private static final String ANIM_RELOAD = "reload";
    private static final String ANIM_IDLE = "idle";

    private static final RawAnimation FIRE_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_pistol.fire");
    private static final RawAnimation DRY_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_pistol.dry_fire");
    private static final RawAnimation RELOAD_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_pistol.reload");
    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_pistol.idle");

    /**
     * Per-item GeckoLib animation state, handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public KitbashPistolItem(Properties properties) {
        super(properties);
        // Registering as a synced animatable lets the server-side triggerAnim calls in trigger
        // reach client copies of the stack.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    /**
     * A stack with no tag reads as 0 rounds, so a freshly created pistol starts with an empty
     * magazine and must be reloaded first.
     */
    public static int getAmmo(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? 0 : tag.m_128451_(TAG_AMMO);
    }

    /**
     * Clamps into 0..MAX_AMMO before storing, so setAmmo(stack, -1) stores 0 and setAmmo(stack,
     * 10) stores 8; callers can pass unchecked arithmetic.
     */
    public static void setAmmo(ItemStack stack, int ammo) {
        stack.m_41784_().m_128405_(TAG_AMMO, Math.max(0, Math.min(MAX_AMMO, ammo)));
    }

    /**
     * An empty string means no action is running; isBusy relies on that.
     */
    private static String getAction(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? "" : tag.m_128461_(TAG_ACTION);
    }

    private static long getActionStart(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? 0L : tag.m_128454_(TAG_ACTION_START);
    }

    /**
     * The start tick is stored alongside the name so the inventory tick can compute elapsed time
     * from the world clock instead of counting ticks itself.
     */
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

    /**
     * While an action is stored, the use override ignores clicks and tryStartReload refuses to
     * start another reload.
     */
    private static boolean isBusy(ItemStack stack) {
        return !getAction(stack).isEmpty();
    }

    /**
     * Sums the counts of every ammo-tagged stack across the two inventory lists scanned here;
     * tryStartReload only tests whether the sum is positive.
     */
    private static int countAmmo(Player player) {
        int total = 0;
        for (ItemStack s : player.m_150109_().f_35974_) {
            if (s.m_204117_(ModTags.AMMO)) {
                total += s.m_41613_();
            }
        }
        for (ItemStack s : player.m_150109_().f_35976_) {
            if (s.m_204117_(ModTags.AMMO)) {
                total += s.m_41613_();
            }
        }
        return total;
    }

    /**
     * Drains ammo-tagged stacks in list order until amount is reached and returns how many were
     * taken, which can fall short; for example, needing 5 from stacks of 3 and 4 takes 3 and then
     * 2.
     */
    private static int consumeAmmo(Player player, int amount) {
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
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, SoundSource.PLAYERS, volume, pitch);
    }

    private static void actionBar(Player player, Component message) {
        player.m_5661_(message, true);
    }

    /**
     * Resolves or assigns this stack's GeckoLib id so the named animation plays on this particular
     * stack's instance.
     */
    private void trigger(Player player, ServerLevel level, ItemStack stack, String animName) {
        this.triggerAnim(player, GeoItem.getOrAssignId(stack, level), CONTROLLER, animName);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Off-hand use and use during a reload both return the stack untouched, so a reload cannot
        // be interrupted by firing.
        if (hand != InteractionHand.MAIN_HAND || isBusy(stack)) {
            return InteractionResultHolder.m_19100_(stack);
        }
        if (getAmmo(stack) <= 0) {
            // The effects of an empty pull run only on the server; the 10-tick cooldown keeps
            // repeated clicks from spamming the click sound.
            if (!level.f_46443_) {
                ServerLevel serverLevel = (ServerLevel) level;
                play(level, player, SoundEvents.f_11797_, 0.8F, 1.9F);
                player.m_36335_().m_41524_(this, DRY_FIRE_COOLDOWN);
                trigger(player, serverLevel, stack, ANIM_DRY);
                actionBar(player, Component.m_237115_("message.pelrino.empty").m_130940_(ChatFormatting.RED));
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        if (!level.f_46443_) {
            fire((ServerLevel) level, player, stack);
        }
        // Reached only with at least one round loaded; the actual shot happens solely on the
        // server.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    private void fire(ServerLevel level, Player player, ItemStack stack) {
        // Spends the round and applies the 7-tick cooldown before tracing, so the ammo count shown
        // at the end already reflects this shot.
        setAmmo(stack, getAmmo(stack) - 1);
        player.m_36335_().m_41524_(this, FIRE_COOLDOWN);
        trigger(player, level, stack, ANIM_FIRE);

        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F);
        // The trace ends RANGE (48) blocks along the look vector from the eye.
        Vec3 end = eye.m_82520_(look.f_82479_ * RANGE, look.f_82480_ * RANGE, look.f_82481_ * RANGE);

        // Hitscan. Block first, then entity, so you can't shoot through walls.
        BlockHitResult blockHit = level.m_45547_(new ClipContext(eye, end, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, player));
        // If no block is hit, the entity search runs the full 48 blocks; otherwise it stops at the
        // block hit point.
        Vec3 stop = blockHit.m_6662_() != HitResult.Type.MISS ? blockHit.m_82450_() : end;

        AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(RANGE)).m_82400_(1.0);
        // The candidate box follows the look direction out to RANGE with a 1-block margin; the
        // filter skips the shooter and entities that fail the two flag checks.
        EntityHitResult entityHit = ProjectileUtil.m_37304_(level, player, eye, stop, searchBox,
                e -> !e.m_5833_() && e.m_6087_() && e != player);

        Vec3 impact = stop;
        if (entityHit != null) {
            impact = entityHit.m_82450_();
            Entity target = entityHit.m_82443_();
            // Damage scales with the loaded ammo; for example, a multiplier of 1.5 gives 7.0 × 1.5
            // = 10.5.
            target.m_6469_(level.m_269111_().m_269075_(player), DAMAGE * AmmoHelper.multiplier(stack));
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_6330_(SoundEvents.f_11686_, SoundSource.PLAYERS, 0.6F, 1.0F);
            }
        } else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            BlockPos bp = blockHit.m_82425_();
            BlockState state = level.m_8055_(bp);
            level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                    impact.f_82479_, impact.f_82480_, impact.f_82481_, 10, 0.1, 0.1, 0.1, 0.05);
            level.m_5594_(null, bp, state.m_60827_().m_56778_(), SoundSource.BLOCKS, 0.8F, 1.2F);
        }

        // Muzzle + tracer, offset right of and below view center.
        Vec3 right = look.m_82537_(new Vec3(0, 1, 0));
        // Looking straight up or down makes the cross product nearly zero, so the code substitutes
        // a constant vector instead of normalizing it.
        right = right.m_82556_() < 1.0e-4 ? Vec3.f_82478_ : right.m_82541_();
        // The muzzle point sits 1 block forward, 0.22 to the right and 0.20 below the eye.
        Vec3 muzzle = eye.m_82549_(look.m_82490_(1.0)).m_82549_(right.m_82490_(0.22)).m_82520_(0.0, -0.20, 0.0);
        level.m_8767_(ParticleTypes.f_123744_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 2, 0.02, 0.02, 0.02, 0.02);
        level.m_8767_(ParticleTypes.f_123762_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_, 4, 0.04, 0.04, 0.04, 0.02);
        double dist = muzzle.m_82554_(impact);
        Vec3 dir = impact.m_82546_(muzzle).m_82541_();
        // Tracer particles fall every 2 blocks, starting 2 blocks out; a 9-block shot puts them at
        // 2, 4, 6 and 8, and a shot of 2 blocks or less draws none.
        for (double d = 2.0; d < dist; d += 2.0) {
            Vec3 p = muzzle.m_82549_(dir.m_82490_(d));
            level.m_8767_(ParticleTypes.f_123797_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
        }

        // Layered gunshot sounds.
        play(level, player, SoundEvents.f_11928_, 1.5F, 1.35F);
        play(level, player, SoundEvents.f_11913_, 0.25F, 2.0F);
        play(level, player, SoundEvents.f_11847_, 0.6F, 1.2F);

        actionBar(player, Component.m_237110_("message.pelrino.ammo", getAmmo(stack), MAX_AMMO));
    }

    /**
     * Exits on the client and while another action runs, and it reports full or empty inventory on
     * the action bar instead of starting.
     */
    public void tryStartReload(Player player, ItemStack stack) {
        Level level = player.m_9236_();
        if (level.f_46443_ || isBusy(stack)) {
            return;
        }
        if (getAmmo(stack) >= MAX_AMMO) {
            actionBar(player, Component.m_237115_("message.pelrino.full"));
            return;
        }
        // A player whose f_35937_ ability flag is set skips the inventory ammo check.
        if (!player.m_150110_().f_35937_ && countAmmo(player) <= 0) {
            actionBar(player, Component.m_237115_("message.pelrino.no_ammo").m_130940_(ChatFormatting.RED));
            return;
        }

        ServerLevel serverLevel = (ServerLevel) level;
        // The tag stamp must precede the cooldown and animation, because the inventory tick keys
        // all reload progress off this start time.
        startAction(stack, ACTION_RELOAD, level.m_46467_());
        // Lock the weapon for the whole reload.
        player.m_36335_().m_41524_(this, RELOAD_TICKS);
        trigger(player, serverLevel, stack, ANIM_RELOAD);
        play(level, player, SoundEvents.f_11843_, 0.5F, 1.8F);
        actionBar(player, Component.m_237115_("message.pelrino.reloading"));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        // Work happens only on the server, for a player holder, while an action is stored.
        if (level.f_46443_ || !(entity instanceof Player player) || !isBusy(stack)) {
            return;
        }

        long elapsed = level.m_46467_() - getActionStart(stack);
        // Deselecting the pistol cancels the reload; a negative elapsed value, or one past
        // RELOAD_TICKS + 20 = 54 ticks, means the stored start time cannot belong to a live
        // reload, so the action is cancelled rather than completed.
        if (!selected || elapsed < 0 || elapsed > RELOAD_TICKS + 20) {
            cancelAction(level, player, stack);
            return;
        }

        // For example, a reload stamped at tick 1000 hears its first cue at tick 1004 and finishes
        // at tick 1034.
        tickReload(level, player, stack, elapsed);
    }

    private void tickReload(Level level, Player player, ItemStack stack, long elapsed) {
        // Sound cues fire on exact elapsed ticks, so a tick that the inventory hook skips loses
        // its cue without affecting completion.
        if (elapsed == 4L) {
            play(level, player, SoundEvents.f_12311_, 0.4F, 2.0F);
        } else if (elapsed == 10L) {
            play(level, player, SoundEvents.f_11745_, 0.5F, 1.4F);
        } else if (elapsed == 16L) {
            play(level, player, SoundEvents.f_11842_, 0.8F, 1.5F);
        } else if (elapsed == 20L) {
            play(level, player, SoundEvents.f_12011_, 0.5F, 2.0F);
        } else if (elapsed == 26L) {
            play(level, player, SoundEvents.f_12012_, 0.5F, 2.0F);
        } else if (elapsed == 29L) {
            play(level, player, SoundEvents.f_12011_, 0.6F, 1.8F);
        }

        // Completion uses >= rather than ==, so a reload still finishes if tick 34 itself was not
        // seen.
        if (elapsed >= RELOAD_TICKS) {
            int needed = MAX_AMMO - getAmmo(stack);
            // AmmoHelper.reload decides how many of the needed rounds are supplied; with 3 left,
            // needed is 5, and a return of 2 leaves 5 loaded.
            int loaded = AmmoHelper.reload(stack, player, needed);
            setAmmo(stack, getAmmo(stack) + loaded);
            // Clearing the action makes isBusy false, so later ticks return early and the reload
            // cannot repeat.
            clearAction(stack);
            play(level, player, SoundEvents.f_11841_, 0.6F, 1.6F);
            actionBar(player, Component.m_237110_("message.pelrino.ammo", getAmmo(stack), MAX_AMMO));
        }
    }

    private void cancelAction(Level level, Player player, ItemStack stack) {
        // The action name is read before clearing so that only an interrupted reload shows the
        // cancelled message.
        boolean wasReloading = ACTION_RELOAD.equals(getAction(stack));
        clearAction(stack);
        // Besides clearing the tags, the player's cooldown tracker is called for this item, and
        // the idle animation is triggered on the server.
        player.m_36335_().m_41527_(this);
        if (level instanceof ServerLevel serverLevel) {
            trigger(player, serverLevel, stack, ANIM_IDLE);
        }
        if (wasReloading) {
            actionBar(player, Component.m_237115_("message.pelrino.cancelled"));
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Tag edits to the same item, such as ammo or action changes, do not replay the equip
        // animation; only a slot change or a different item does.
        return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
    }

    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        return !player.m_7500_();
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Scales the 0..8 round count onto 0..13 with rounding; for example, 5 rounds gives
        // round(8.125) = 8.
        return Math.round(13.0F * getAmmo(stack) / MAX_AMMO);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        return 0xE0B040;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237110_("tooltip.pelrino.ammo", getAmmo(stack), MAX_AMMO)
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.fire").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.reload").m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The state predicate always answers STOP, so this controller plays nothing on its own,
        // and only the four registered names passed to trigger start animations.
        controllers.add(new AnimationController<>(this, CONTROLLER, 0, state -> PlayState.STOP)
                .triggerableAnim(ANIM_FIRE, FIRE_ANIM)
                .triggerableAnim(ANIM_DRY, DRY_ANIM)
                .triggerableAnim(ANIM_RELOAD, RELOAD_ANIM)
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

    private static class ClientExtensionsHolder {
        static final IClientItemExtensions INSTANCE = new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public HumanoidModel.ArmPose getArmPose(LivingEntity entity, InteractionHand hand, ItemStack stack) {
                // Only the main hand gets the two-handed hold pose; other hands fall back to the
                // default.
                return hand == InteractionHand.MAIN_HAND ? HumanoidModel.ArmPose.CROSSBOW_HOLD : null;
            }

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // The renderer is built lazily on first request and then reused by the single
                // shared extensions instance.
                if (renderer == null) {
                    renderer = new KitbashPistolRenderer();
                }
                return renderer;
            }
        };
    }

    // ---- soldier NPC firing ----

    @Override public double soldierRange() { return RANGE; }
    /**
     * The soldier getters return the player constants, so NPC magazine size, reload time and fire
     * rate match the item.
     */
    @Override public int soldierMagazine() { return MAX_AMMO; }
    @Override public int soldierReloadTicks() { return RELOAD_TICKS; }
    @Override public int soldierFireInterval() { return FIRE_COOLDOWN; }
    /**
     * With a burst of one, soldierBurstPause separates successive single shots.
     */
    @Override public int soldierBurstSize() { return 1; }            // single-shot pistol
    @Override public int soldierBurstPause() { return 6; }
    @Override public double soldierSpread() { return 0.02; }

    @Override
    public void soldierFire(LivingEntity shooter, ServerLevel level, ItemStack gun, LivingEntity target,
                            float bulletMultiplier, Predicate<Entity> ignore, double spreadScale) {
        // Soldier shots go through SoldierShots rather than fire, so they use no stack ammo or
        // cooldown; spread is scaled, for example 0.02 × 2 = 0.04.
        SoldierShots.shoot(shooter, level, target, ignore,
                RANGE, DAMAGE * bulletMultiplier, 1, soldierSpread() * spreadScale, RANGE, 1.0F);
        // These are the same three layered sounds as fire, so NPC shots sound like a player's
        // shots.
        SoldierShots.sound(shooter, SoundEvents.f_11928_, 1.5F, 1.35F);
        SoldierShots.sound(shooter, SoundEvents.f_11913_, 0.25F, 2.0F);
        SoldierShots.sound(shooter, SoundEvents.f_11847_, 0.6F, 1.2F);
    }
}
