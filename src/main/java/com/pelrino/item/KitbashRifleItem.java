/*
 * Implements a six-round hitscan rifle item that keeps its loaded rounds and its current action
 * (reload or post-shot cycle) in the stack's tag, with the action's start game time beside it. On
 * the server, using it in the main hand either dry-fires or fires. Firing removes a round, starts
 * a cycle action and traces a ray against blocks and then entities, damaging the first entity hit
 * and drawing effects. tryStartReload starts a reload action, and the per-tick override advances
 * whichever action is running from the elapsed game time, loading rounds or clearing the cycle,
 * and cancels it when the item is deselected or the timer is out of range. GeckoLib animations
 * triggered from the server on one controller follow these steps, and the soldier methods give the
 * same constants and shot sounds to NPC shooters.
 */
package com.pelrino.item;

import com.pelrino.ammo.AmmoHelper;
import com.pelrino.client.renderer.KitbashRifleRenderer;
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
 * The "Kitbash Rifle" — a six-round hitscan rifle with a GeckoLib-animated
 * reload and a short cycle action after every shot.
 */
public class KitbashRifleItem extends Item implements GeoItem, SoldierWeapon {
    /**
     * Upper bound enforced by setAmmo; it also sets the reload's needed count and the durability
     * bar's scale.
     */
    public static final int MAX_AMMO = 6;
    /**
     * Used both as the item cooldown when a reload starts and as the elapsed-tick threshold in
     * tickReload, so the cooldown runs out on the tick the rounds load.
     */
    public static final int RELOAD_TICKS = 48; // 2.4 s full reload
    /**
     * Likewise both the cooldown set by fire and the point where tickCycle clears the action;
     * soldiers also use it as their fire interval.
     */
    public static final int CYCLE_TICKS = 18; // post-shot cycle window
    public static final int DRY_FIRE_COOLDOWN = 10;
    /**
     * Length of the ray and of the entity search box, for players and soldiers alike.
     */
    public static final double RANGE = 64.0;
    /**
     * Base damage, scaled by AmmoHelper.multiplier for players and by bulletMultiplier for
     * soldiers.
     */
    public static final float DAMAGE = 14f;

    /**
     * Tag keys: Action holds "reload" or "cycle", or is absent when idle; ActionStart holds the
     * game time the action began.
     */
    private static final String TAG_AMMO = "Ammo";
    private static final String TAG_ACTION = "Action";
    private static final String TAG_ACTION_START = "ActionStart";
    private static final String ACTION_RELOAD = "reload";
    private static final String ACTION_CYCLE = "cycle";

    /**
     * Public because the same controller name must be used in registerControllers and in every
     * trigger call.
     */
    public static final String CONTROLLER = "action_controller";
    private static final String ANIM_FIRE = "fire";
    private static final String ANIM_DRY = "dry_fire";
    private static final String ANIM_RELOAD = "reload";
    private static final String ANIM_IDLE = "idle";
    private static final RawAnimation FIRE_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_rifle.fire");
    private static final RawAnimation DRY_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_rifle.dry_fire");
    private static final RawAnimation RELOAD_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_rifle.reload");
    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenPlay("animation.kitbash_rifle.idle");

    /**
     * GeckoLib per-animatable state, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public KitbashRifleItem(Properties properties) {
        super(properties);
        // Registering as a synced animatable lets triggerAnim calls made on the server reach
        // clients; every trigger in this class runs server-side.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    public static int getAmmo(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A stack with no tag reads as 0 rounds, so a new rifle dry-fires until it is reloaded.
        return tag == null ? 0 : tag.m_128451_(TAG_AMMO);
    }

    public static void setAmmo(ItemStack stack, int ammo) {
        // Clamps before writing: setAmmo(stack, -1) stores 0 and setAmmo(stack, 9) stores 6.
        stack.m_41784_().m_128405_(TAG_AMMO, Math.max(0, Math.min(MAX_AMMO, ammo)));
    }

    // ----- action state (reload + cycle) -----

    private static String getAction(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A tagless stack yields an empty name, which isBusy reads as idle.
        return tag == null ? "" : tag.m_128461_(TAG_ACTION);
    }

    private static long getActionStart(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? 0L : tag.m_128454_(TAG_ACTION_START);
    }

    /**
     * Overwrites any running action, so callers check isBusy before starting one.
     */
    private static void startAction(ItemStack stack, String action, long gameTime) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128359_(TAG_ACTION, action);
        tag.m_128356_(TAG_ACTION_START, gameTime);
    }

    private static void clearAction(ItemStack stack) {
        // Removes both keys together, leaving isBusy false; a stack with no tag is left alone.
        CompoundTag tag = stack.m_41783_();
        if (tag != null) {
            tag.m_128473_(TAG_ACTION);
            tag.m_128473_(TAG_ACTION_START);
        }
    }

    private static boolean isBusy(ItemStack stack) {
        return !getAction(stack).isEmpty();
    }

    // ----- ammo -----

    private static int countAmmo(Player player) {
        int total = 0;
        // Sums the counts of ammo-tagged stacks across two inventory lists; tryStartReload only
        // uses it to check for more than zero.
        for (ItemStack s : player.m_150109_().f_35974_) if (s.m_204117_(ModTags.AMMO)) total += s.m_41613_();
        for (ItemStack s : player.m_150109_().f_35976_) if (s.m_204117_(ModTags.AMMO)) total += s.m_41613_();
        return total;
    }

    /**
     * Takes from the first list and then the second, in slot order, until amount is reached, and
     * returns how many were removed, which can be less. Example: amount 5 with stacks of 3 and 4
     * takes 3, then 2, and returns 5.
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

    // ----- shared helpers -----

    private static void play(Level level, Player player, SoundEvent sound, float volume, float pitch) {
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, SoundSource.PLAYERS, volume, pitch);
    }

    private static void actionBar(Player player, Component message) {
        player.m_5661_(message, true);
    }

    private void trigger(Player player, ServerLevel level, ItemStack stack, String animName) {
        // getOrAssignId gives the stack a GeckoLib id so the animation plays on that stack's
        // instance; a ServerLevel is needed for that.
        triggerAnim(player, GeoItem.getOrAssignId(stack, level), CONTROLLER, animName);
    }

    // ----- use -----

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Fire with the main hand only, and not while an action is running.
        if (hand != InteractionHand.MAIN_HAND || isBusy(stack)) {
            // Off-hand use, or use while a reload or cycle is running, does nothing.
            return InteractionResultHolder.m_19100_(stack);
        }

        if (getAmmo(stack) <= 0) {
            // The server plays the click, sets a short cooldown so holding use cannot spam dry
            // fires, triggers the dry animation and shows a red message; the client only returns.
            if (!level.f_46443_) {
                ServerLevel sl = (ServerLevel) level;
                play(level, player, SoundEvents.f_11797_, 0.8f, 1.6f);
                player.m_36335_().m_41524_(this, DRY_FIRE_COOLDOWN);
                trigger(player, sl, stack, ANIM_DRY);
                actionBar(player, Component.m_237115_("message.pelrino.empty").m_130940_(ChatFormatting.RED));
            }
            return InteractionResultHolder.m_19100_(stack);
        }

        if (!level.f_46443_) {
            // Only the server fires; the client returns the same stack with no effects of its own.
            fire((ServerLevel) level, player, stack);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    private void fire(ServerLevel level, Player player, ItemStack stack) {
        // The round is removed first so the action bar at the end shows the new count, and the
        // cycle action marks the stack busy so use is refused until tickCycle clears it.
        setAmmo(stack, getAmmo(stack) - 1);
        startAction(stack, ACTION_CYCLE, level.m_46467_());
        player.m_36335_().m_41524_(this, CYCLE_TICKS);
        trigger(player, level, stack, ANIM_FIRE);

        Vec3 eye = player.m_20299_(1.0F);
        Vec3 look = player.m_20252_(1.0F);
        // end = eye + look * RANGE, so for a unit look vector it lies 64 blocks ahead.
        Vec3 end = eye.m_82520_(look.f_82479_ * RANGE, look.f_82480_ * RANGE, look.f_82481_ * RANGE);

        // Blocks are traced first, so the entity search stops at the first wall and cannot hit
        // through it.
        BlockHitResult blockHit = level.m_45547_(new ClipContext(eye, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        Vec3 stop = blockHit.m_6662_() != HitResult.Type.MISS ? blockHit.m_82450_() : end;

        // The player's box is extended along the whole shot and grown by 1 on each side so every
        // entity near the ray is a candidate; the predicate excludes the shooter.
        AABB searchBox = player.m_20191_().m_82369_(look.m_82490_(RANGE)).m_82400_(1.0);
        EntityHitResult entityHit = ProjectileUtil.m_37304_(
                level, player, eye, stop, searchBox,
                e -> !e.m_5833_() && e.m_6087_() && e != player);

        // With no entity hit, the effects end at the block hit or at full range.
        Vec3 impact = stop;
        if (entityHit != null) {
            impact = entityHit.m_82450_();
            Entity target = entityHit.m_82443_();
            // Example: with an ammo multiplier of 1.5 the target takes 14 * 1.5 = 21.
            target.m_6469_(level.m_269111_().m_269075_(player), DAMAGE * AmmoHelper.multiplier(stack));
            // Hit-confirm sound is sent only to the shooting player.
            if (player instanceof ServerPlayer sp) {
                sp.m_6330_(SoundEvents.f_11686_, SoundSource.PLAYERS, 0.6f, 1.0f);
            }
        } else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            // Only a real block hit, not a miss at full range, spawns particles built from the
            // block's state and plays its sound.
            BlockPos bp = blockHit.m_82425_();
            BlockState state = level.m_8055_(bp);
            level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), impact.f_82479_, impact.f_82480_, impact.f_82481_, 10, 0.1, 0.1, 0.1, 0.05);
            level.m_5594_(null, bp, state.m_60827_().m_56778_(), SoundSource.BLOCKS, 0.8f, 1.2f);
        }

        // Muzzle point: in front of the eye (so effects don't spawn inside the
        // player), slightly to the right and below; a straight tracer runs from
        // there to the impact point.
        Vec3 forward = look;
        // Crossing look with straight up gives the sideways direction; when looking almost
        // straight up or down its length is near zero, so a fixed vector replaces it rather than
        // normalizing it.
        Vec3 right = forward.m_82537_(new Vec3(0, 1, 0));
        right = right.m_82556_() < 1e-4 ? Vec3.f_82478_ : right.m_82541_();
        // origin = eye + 1.3 * forward + 0.25 * right, lowered by 0.2.
        Vec3 origin = eye.m_82549_(forward.m_82490_(1.3)).m_82549_(right.m_82490_(0.25)).m_82520_(0.0, -0.2, 0.0);

        level.m_8767_(ParticleTypes.f_123744_, origin.f_82479_, origin.f_82480_, origin.f_82481_, 4, 0.03, 0.03, 0.03, 0.02);
        level.m_8767_(ParticleTypes.f_123762_, origin.f_82479_, origin.f_82480_, origin.f_82481_, 8, 0.05, 0.05, 0.05, 0.02);

        // Tracer particles go every 2 blocks from origin, starting 2 blocks out: an impact 9
        // blocks away gives points at 2, 4, 6 and 8, and one within 2 blocks gives none.
        double dist = origin.m_82554_(impact);
        Vec3 dir = impact.m_82546_(origin).m_82541_();
        for (double d = 2.0; d < dist; d += 2.0) {
            Vec3 p = origin.m_82549_(dir.m_82490_(d));
            level.m_8767_(ParticleTypes.f_123797_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0, 0, 0, 0);
        }

        // Three layered sounds; soldierFire plays the same three.
        play(level, player, SoundEvents.f_11928_, 2.0f, 0.75f);
        play(level, player, SoundEvents.f_11913_, 0.5f, 1.9f);
        play(level, player, SoundEvents.f_11847_, 0.8f, 0.6f);
        actionBar(player, Component.m_237110_("message.pelrino.ammo", getAmmo(stack), MAX_AMMO));
    }

    // ----- reload / cycle actions -----

    public void tryStartReload(Player player, ItemStack stack) {
        Level level = player.m_9236_();
        // Only the server starts a reload, and only when no action is running.
        if (level.f_46443_ || isBusy(stack)) return;
        if (getAmmo(stack) >= MAX_AMMO) {
            actionBar(player, Component.m_237115_("message.pelrino.full"));
            return;
        }
        // A player ability flag skips the check for ammo in the inventory.
        if (!player.m_150110_().f_35937_ && countAmmo(player) <= 0) {
            actionBar(player, Component.m_237115_("message.pelrino.no_ammo").m_130940_(ChatFormatting.RED));
            return;
        }
        ServerLevel sl = (ServerLevel) level;
        // Stamps the start time and sets a cooldown of the full reload length; m_6883_ then counts
        // elapsed ticks from the stamp.
        startAction(stack, ACTION_RELOAD, level.m_46467_());
        player.m_36335_().m_41524_(this, RELOAD_TICKS);
        trigger(player, sl, stack, ANIM_RELOAD);
        play(level, player, SoundEvents.f_11843_, 0.7f, 1.3f);
        actionBar(player, Component.m_237115_("message.pelrino.reloading"));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        // Only server-side, only for players, and only while an action is running.
        if (level.f_46443_ || !(entity instanceof Player player) || !isBusy(stack)) return;

        long elapsed = level.m_46467_() - getActionStart(stack);
        // maxAction = max(48, 18) + 20 = 68; a start stamp in the future or more than 68 ticks old
        // means the action was not advanced normally, so it is cancelled, as it is when the rifle
        // is no longer selected.
        long maxAction = Math.max(RELOAD_TICKS, CYCLE_TICKS) + 20;
        if (!selected || elapsed < 0 || elapsed > maxAction) {
            cancelAction(level, player, stack);
            return;
        }
        // Any action other than reload is advanced as a cycle.
        if (ACTION_RELOAD.equals(getAction(stack))) {
            tickReload(level, player, stack, elapsed);
        } else {
            tickCycle(level, player, stack, elapsed);
        }
    }

    private void tickReload(Level level, Player player, ItemStack stack, long elapsed) {
        // Sounds fire on exact elapsed values, so they depend on this running once per tick; a
        // skipped tick skips its sound.
        if (elapsed == 8) play(level, player, SoundEvents.f_12012_, 0.6f, 1.7f);
        else if (elapsed == 11) play(level, player, SoundEvents.f_12311_, 0.3f, 2.0f);
        else if (elapsed == 19) play(level, player, SoundEvents.f_11842_, 0.8f, 1.3f);
        else if (elapsed == 26) play(level, player, SoundEvents.f_11842_, 0.8f, 1.1f);
        else if (elapsed == 34) play(level, player, SoundEvents.f_12011_, 0.6f, 1.7f);
        else if (elapsed == 40) play(level, player, SoundEvents.f_12524_, 0.7f, 1.4f);

        if (elapsed >= RELOAD_TICKS) {
            // Example: with 2 rounds left, needed is 4; whatever AmmoHelper.reload reports as
            // loaded is added, and setAmmo clamps the total to 6.
            int needed = MAX_AMMO - getAmmo(stack);
            int loaded = AmmoHelper.reload(stack, player, needed);
            setAmmo(stack, getAmmo(stack) + loaded);
            // Clearing after loading ends the busy state, so use works again on the next call.
            clearAction(stack);
            play(level, player, SoundEvents.f_11841_, 0.8f, 1.2f);
            actionBar(player, Component.m_237110_("message.pelrino.ammo", getAmmo(stack), MAX_AMMO));
        }
    }

    private void tickCycle(Level level, Player player, ItemStack stack, long elapsed) {
        // Action sounds during the post-shot cycle window.
        if (elapsed == 8) play(level, player, SoundEvents.f_12012_, 0.6f, 1.7f);
        else if (elapsed == 15) play(level, player, SoundEvents.f_12011_, 0.6f, 1.7f);
        else if (elapsed == 17) play(level, player, SoundEvents.f_12524_, 0.6f, 1.4f);

        // Clears on the same tick the 18-tick cooldown from fire runs out.
        if (elapsed >= CYCLE_TICKS) {
            clearAction(stack);
        }
    }

    private void cancelAction(Level level, Player player, ItemStack stack) {
        // Read before clearAction, which removes the name.
        boolean wasReloading = ACTION_RELOAD.equals(getAction(stack));
        clearAction(stack);
        // Removing the cooldown lets the player fire or reload again immediately after a cancelled
        // reload; a cancelled bolt cycle keeps its cooldown.
        if (wasReloading) player.m_36335_().m_41527_(this);
        // Triggers the idle animation so the running fire or reload animation does not keep
        // playing.
        if (level instanceof ServerLevel sl) trigger(player, sl, stack, ANIM_IDLE);
        if (wasReloading) actionBar(player, Component.m_237115_("message.pelrino.cancelled"));
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Only re-equip on slot or item change, not on NBT updates (ammo/action state).
        return slotChanged || oldStack.m_41720_() != newStack.m_41720_();
    }

    @Override
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        // The result depends only on the player's flag; the block state and position are not used.
        return !player.m_7500_();
    }

    // The durability bar shows the loaded rounds, filling in proportion to the magazine.
    @Override
    public boolean m_142522_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Bar width is 13 * ammo / 6 rounded: 6 rounds give 13, 3 give round(6.5) = 7, 0 give 0.
        return Math.round(13.0f * getAmmo(stack) / MAX_AMMO);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        // Packed RGB color of the bar.
        return 0xE0B040;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Shows the loaded count against the magazine size, then the fire and reload hints.
        tooltip.add(Component.m_237110_("tooltip.pelrino.ammo", getAmmo(stack), MAX_AMMO)
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.fire").m_130940_(ChatFormatting.DARK_GRAY));
        tooltip.add(Component.m_237115_("tooltip.pelrino.reload").m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Transition length 0 and a predicate that always stops, so the controller plays nothing
        // unless one of the four named animations is triggered.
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
        /**
         * One extensions object shared by every stack; the renderer is created on the first
         * request and reused after that.
         */
        static final IClientItemExtensions INSTANCE = new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            // Off-hand returns null, leaving the default pose.
            @Override
            public HumanoidModel.ArmPose getArmPose(LivingEntity entityLiving, InteractionHand hand, ItemStack stack) {
                // Crossbow-style two-handed hold when in the main hand.
                return hand == InteractionHand.MAIN_HAND ? HumanoidModel.ArmPose.CROSSBOW_HOLD : null;
            }

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null) renderer = new KitbashRifleRenderer();
                return renderer;
            }
        };
    }

    // ----- Soldier NPC combat -----

    @Override
    public double soldierRange() { return RANGE; }

    @Override
    public int soldierMagazine() { return MAX_AMMO; }

    @Override
    public int soldierReloadTicks() { return RELOAD_TICKS; }

    @Override
    public int soldierFireInterval() { return CYCLE_TICKS; }

    @Override
    public int soldierBurstSize() { return 1; }

    /**
     * With a burst size of 1, each burst is a single shot followed by an 8-tick pause.
     */
    @Override
    public int soldierBurstPause() { return 8; }

    /**
     * Scaled by spreadScale in soldierFire before it is passed to SoldierShots.
     */
    @Override
    public double soldierSpread() { return 0.009; }

    @Override
    public void soldierFire(LivingEntity shooter, ServerLevel level, ItemStack gun, LivingEntity target,
                            float bulletMultiplier, Predicate<Entity> ignore, double spreadScale) {
        // Damage scales like the player's shot, but with the caller's bulletMultiplier in place of
        // the stack's ammo multiplier; RANGE is passed in two argument positions.
        SoldierShots.shoot(shooter, level, target, ignore, RANGE, DAMAGE * bulletMultiplier,
                1, soldierSpread() * spreadScale, RANGE, 1.0f);
        SoldierShots.sound(shooter, SoundEvents.f_11928_, 2.0f, 0.75f);
        SoldierShots.sound(shooter, SoundEvents.f_11913_, 0.5f, 1.9f);
        SoldierShots.sound(shooter, SoundEvents.f_11847_, 0.8f, 0.6f);
    }
}
