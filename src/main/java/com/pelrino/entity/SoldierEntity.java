package com.pelrino.entity;

import com.pelrino.ammo.AmmoHelper;
import com.pelrino.init.ModTags;
import com.pelrino.item.CommandWhistleItem;
import com.pelrino.item.OfficerBatonItem;
import com.pelrino.soldier.DivisionData;
import com.pelrino.soldier.DivisionOrders;
import com.pelrino.soldier.SoldierGunGoal;
import com.pelrino.soldier.SoldierMeleeGoal;
import com.pelrino.soldier.SoldierMode;
import com.pelrino.soldier.SoldierMovementGoal;
import com.pelrino.soldier.SoldierStance;
import com.pelrino.soldier.SoldierWeapon;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A player-owned soldier whose behaviour depends on the gear it is given.
 *
 * Guns are fed from the soldier's own ammo pouch, not the player's inventory, and the pouch is
 * topped up from the owner's registered depots.
 */
public class SoldierEntity extends PathfinderMob {

    public static final double DETECT_RADIUS = 28;
    /** When true, firing and reloading do not use up rounds. */
    public static final boolean INFINITE_AMMO = false;
    public static final String TAG_THROWER = "KitbashThrower";

    // ---- progression knobs ----
    /** Most rounds the pouch is filled to from a depot. */
    public static final int POUCH_FILL = 64;
    /** Resupply when the pouch is below this. */
    public static final int RESUPPLY_BELOW = 10;
    /** How far a soldier will walk to a depot chest. */
    public static final double DEPOT_RANGE = 96;
    /** Base spread scale — higher = wilder. */
    public static final double SPREAD_SCALE = 2.0;
    /** Spread multiplier while the soldier is moving. */
    public static final double MOVING_SPREAD_FACTOR = 1.6;

    // ---- per-soldier state ----
    @Nullable private UUID ownerId = null;
    private int division = 0;                 // 0 = unassigned
    private SoldierStance stance = SoldierStance.DEFENSIVE;
    private SoldierMode mode = SoldierMode.FOLLOW;
    @Nullable private BlockPos moveTarget = null;
    /**
     * The soldier's own ammunition pouch. Ammo that is handed over or picked up goes in here and is
     * consumed as the gun loads; it is topped up from depots (see {@link #maybeResupply}).
     */
    private final SimpleContainer ammo = new SimpleContainer(1);
    /** Rounds in the rifle right now. Empty at spawn. */
    private int magazine = 0;
    /** Registry id of the round this soldier is loaded with. */
    @Nullable private String bulletType = null;
    /** Ticks left on a reload; the mag only fills when this reaches 0. */
    private int reloadTicks = 0;
    /** Total ticks of the current reload (drives the action sound at half-way). */
    private int reloadTotal = 0;
    /** Main-hand item last seen — when it changes the magazine is invalidated. */
    @Nullable private Item lastWeapon = null;

    /** What the soldier was doing before a resupply, restored afterwards. */
    @Nullable private SoldierMode returnMode = null;
    @Nullable private BlockPos returnTarget = null;
    @Nullable private BlockPos returnPos = null;
    /** Ticks spent walking to the depot — a stuck soldier is recalled rather than wandering forever. */
    private int resupplyTicks = 0;
    /** Cooldown before the next resupply check. */
    private int resupplyCooldown = 0;

    public SoldierEntity(EntityType<? extends SoldierEntity> type, Level level) {
        super(type, level);
        this.m_21530_();
        this.m_21553_(false);           // it never decides to equip the mob equipment for itself
        this.f_21364_ = 0;
        if (this.m_21573_() instanceof GroundPathNavigation gpn) gpn.m_26477_(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 24.0)
                .m_22268_(Attributes.f_22279_, 0.26)
                .m_22268_(Attributes.f_22281_, 3.0)
                .m_22268_(Attributes.f_22277_, 48.0)
                .m_22268_(Attributes.f_22278_, 0.1);
    }

    @Override
    protected void m_8099_() {
        // Movement comes first, then guns, then melee.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SoldierMovementGoal(this));
        this.f_21345_.m_25352_(2, new SoldierGunGoal(this));
        this.f_21345_.m_25352_(3, new SoldierMeleeGoal(this));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
    }

    // ---------- ownership / command state ----------

    @Nullable public UUID getOwnerId() { return ownerId; }

    public void setOwner(@Nullable Player player) { this.ownerId = player == null ? null : player.m_20148_(); }

    public boolean isOwnedBy(Player player) { return this.ownerId != null && this.ownerId.equals(player.m_20148_()); }

    @Nullable
    public Player getOwnerPlayer() {
        return ownerId == null ? null : this.m_9236_().m_46003_(ownerId);
    }

    public int getDivision() { return division; }
    /**
     * Clamped to 0–9: 12 becomes 9 and -1 becomes 0. Zero means unassigned.
     */
    public void setDivision(int d) { this.division = Math.max(0, Math.min(9, d)); }

    public SoldierStance getStance() { return stance; }
    public SoldierMode getMode() { return mode; }
    @Nullable public BlockPos getMoveTarget() { return moveTarget; }

    public void setStance(SoldierStance s) {
        this.stance = s;
        // Holding fire drops any current target at once, instead of waiting for the next target
        // update.
        if (s == SoldierStance.HOLD_FIRE) {
            this.m_6710_(null);
            this.m_21561_(false);
        }
    }

    private void changeMode(SoldierMode m) {
        this.mode = m;
        // Navigation is stopped so the old path does not carry over into the new mode.
        this.m_21573_().m_26573_();
        this.m_6858_(false);
    }

    /**
     * Snapping the target to its block position means arrival checks compare whole blocks rather
     * than the exact clicked point.
     */
    public void orderMarch(BlockPos target) {
        this.moveTarget = target.m_7949_();
        changeMode(SoldierMode.MARCH);
    }

    /** Pull back to a safe point — drops the current target. */
    public void orderFallBack(BlockPos point) {
        this.moveTarget = point.m_7949_();
        this.m_6710_(null);
        changeMode(SoldierMode.FALL_BACK);
    }

    public void orderFollow() { this.moveTarget = null; changeMode(SoldierMode.FOLLOW); }

    /** Stop wherever the soldier stands. */
    public void orderHalt() { this.moveTarget = null; changeMode(SoldierMode.HOLD); }

    public void arrived() {
        this.moveTarget = null;
        changeMode(SoldierMode.HOLD);
    }

    public boolean isFriendly(Entity e) {
        if (e == this) return true;
        if (ownerId != null) {
            if (e instanceof Player p && ownerId.equals(p.m_20148_())) return true;
            if (e instanceof SoldierEntity s && ownerId.equals(s.ownerId)) return true;
            if (e instanceof TamableAnimal t) {
                UUID petOwner = t.m_21805_();
                if (ownerId.equals(petOwner)) return true;
            }
        }
        // Any entity not covered by the ownership checks is left to the inherited check.
        return this.m_7307_(e);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The owner, their soldiers and their pets cannot hurt the soldier.
        Entity attacker = source.m_7639_();
        // The soldier's own damage is excluded here because isFriendly(this) is true and would
        // otherwise block it.
        if (attacker != null && attacker != this && isFriendly(attacker)) return false;
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // A dying soldier takes, reloads and resupplies nothing: its pouch and gear are already dropped.
        if (this.m_9236_().f_46443_ || !this.m_6084_()) return;
        // A different main-hand item resets the loaded state.
        Item weapon = this.m_21205_().m_41720_();
        // This check runs before tickReload, so a reload started for the previous main-hand item
        // never completes into the new one. Swapping to an empty hand counts as a change too.
        if (weapon != lastWeapon) { lastWeapon = weapon; magazine = 0; reloadTicks = 0; }
        tickReload();
        if (this.f_19797_ % 10 == 0) pickUpDroppedGear();
        if (mode == SoldierMode.RESUPPLY) {
            // A soldier that cannot reach the depot must not wander forever.
            if (++resupplyTicks > 900) abortResupply();
        }
        // The cooldown is lowered by 20 per call and this runs every 20th tick, so the cooldown
        // counts in ticks. A cooldown of 200 skips ten checks.
        if (this.f_19797_ % 20 == 0) maybeResupply();
        if (this.f_19797_ % 8 == 0) updateTarget();
    }

    /**
     * Picks the target: a recent threat first, otherwise in aggressive stance the nearest enemy.
     * Holding fire, falling back and resupplying clear it.
     */
    private void updateTarget() {
        if (stance == SoldierStance.HOLD_FIRE || mode == SoldierMode.FALL_BACK || mode == SoldierMode.RESUPPLY) {
            if (this.m_5448_() != null) this.m_6710_(null);
            this.m_21561_(false);
            return;
        }
        LivingEntity cur = this.m_5448_();
        // This limit matches the one in valid(), so a target kept and a target newly chosen share
        // one range.
        if (cur != null && (!cur.m_6084_() || isFriendly(cur) || this.m_20280_(cur) > 1296.0)) {
            cur = null;
        }
        // A fresh threat always overrides the current target. Searching for the nearest enemy only
        // happens when nothing is held and the stance is aggressive.
        LivingEntity threat = findThreat();
        if (threat != null) cur = threat;
        else if (cur == null && stance == SoldierStance.AGGRESSIVE) cur = findNearestEnemy();
        this.m_6710_(cur);
        this.m_21561_(cur != null);
    }

    private boolean valid(@Nullable LivingEntity e) {
        return e != null && e.m_6084_() && !isFriendly(e) && !e.m_20147_()
                && !(e instanceof Player p && p.m_7500_())
                && !(e instanceof Player p && p.m_5833_())
                && this.m_20280_(e) <= 1296.0;
    }

    /**
     * What recently hurt this soldier, its owner or a nearby squadmate, or what the owner recently
     * attacked.
     */
    @Nullable
    private LivingEntity findThreat() {
        LivingEntity attacker = this.m_21188_();
        if (valid(attacker) && this.f_19797_ - this.m_21213_() < 200) return attacker;
        Player owner = getOwnerPlayer();
        if (owner != null) {
            LivingEntity hitOwner = owner.m_21188_();
            if (valid(hitOwner) && owner.f_19797_ - owner.m_21213_() < 200) return hitOwner;
            LivingEntity ownerTarget = owner.m_21214_();
            if (valid(ownerTarget) && owner.f_19797_ - owner.m_21215_() < 100) return ownerTarget;
        }
        AABB box = this.m_20191_().m_82377_(16, 6, 16);
        for (SoldierEntity s : this.m_9236_().m_45976_(SoldierEntity.class, box)) {
            if (s == this || s.ownerId == null || !s.ownerId.equals(ownerId)) continue;
            LivingEntity hitAlly = s.m_21188_();
            if (valid(hitAlly) && s.f_19797_ - s.m_21213_() < 200) return hitAlly;
        }
        return null;
    }

    @Nullable
    private LivingEntity findNearestEnemy() {
        AABB box = this.m_20191_().m_82377_(DETECT_RADIUS, 8, DETECT_RADIUS);
        LivingEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (LivingEntity e : this.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (!valid(e)) continue;
            // Entity types tagged as protected are never picked.
            if (e.m_6095_().m_204039_(ModTags.SOLDIER_PROTECTED)) continue;
            // Enemies that fail this sight check are skipped even when they are closest.
            if (!this.m_142582_(e)) continue;
            double d = this.m_20280_(e);
            if (d < bestDist) { bestDist = d; best = e; }
        }
        return best;
    }

    // ---------- loadout / combat ----------

    public boolean hasGun() { return this.m_21205_().m_41720_() instanceof SoldierWeapon; }

    @Nullable
    public SoldierWeapon getGun() {
        return this.m_21205_().m_41720_() instanceof SoldierWeapon g ? g : null;
    }

    public int getMagazine() { return magazine; }
    public boolean isReloading() { return reloadTicks > 0; }

    /** Rounds in the pouch. */
    public int pouchCount() {
        ItemStack s = ammo.m_8020_(0);
        return s.m_204117_(ModTags.AMMO) ? s.m_41613_() : 0;
    }

    /** Can this soldier still shoot — loaded, reloading, or rounds in the pouch to load from. */
    public boolean canShoot() {
        // A reload in progress counts, so the soldier keeps its gun role while waiting for the
        // magazine.
        return hasGun() && (magazine > 0 || reloadTicks > 0 || pouchCount() > 0);
    }

    /**
     * Start reloading. The reload is a timer; rounds move from the pouch into the magazine when it
     * runs out.
     */
    public void beginReload() {
        SoldierWeapon gun = getGun();
        if (gun == null || reloadTicks > 0 || magazine >= gun.soldierMagazine()) return;
        // A reload never starts when the magazine is already full or the pouch is empty.
        if (pouchCount() <= 0) return;
        // The floor of 8 keeps the half-way tick at 4 or more. The mid-reload sound therefore
        // always plays before the tick that loads. For example, a total of 30 plays it at 15.
        reloadTotal = Math.max(8, gun.soldierReloadTicks());
        reloadTicks = reloadTotal;
        this.m_5496_(SoundEvents.f_11843_, 0.8F, 1.1F);
    }

    private void tickReload() {
        if (reloadTicks <= 0) return;
        reloadTicks--;
        if (reloadTicks == reloadTotal / 2) {
            this.m_5496_(SoundEvents.f_11842_, 0.8F, 1.0F);
        }
        if (reloadTicks <= 0) {
            SoldierWeapon gun = getGun();
            if (gun != null) {
                int need = gun.soldierMagazine() - magazine;
                ItemStack pouch = ammo.m_8020_(0);
                // A pouch that holds something outside the AMMO tag loads nothing.
                int loaded = Math.min(need, pouch.m_204117_(ModTags.AMMO) ? pouch.m_41613_() : 0);
                if (loaded > 0) {
                    ResourceLocation key = ForgeRegistries.ITEMS.getKey(pouch.m_41720_());
                    // The round type is taken from what was actually loaded. A reload that loads
                    // nothing keeps the previous type.
                    bulletType = key == null ? null : key.toString();
                    if (!INFINITE_AMMO) ammo.m_7407_(0, loaded);
                }
                // The reload ends and its sound plays even when nothing was loaded. If the gun was
                // put away, the reload ends with the magazine untouched.
                magazine += loaded;
                this.m_5496_(SoundEvents.f_11841_, 0.8F, 1.2F);
            }
        }
    }

    /** Fire one round from the magazine at a target. */
    public void fireAt(LivingEntity target) {
        SoldierWeapon gun = getGun();
        if (gun == null || magazine <= 0 || !(this.m_9236_() instanceof ServerLevel sl)) return;
        if (!INFINITE_AMMO) magazine--;
        // Firing on the move widens the spread.
        boolean moving = this.m_20184_().m_165925_() > 0.003;
        // Standing fire uses 2.0. Moving fire, meaning speed above 0.003 as measured here, uses
        // 2.0 × 1.6 = 3.2.
        double spread     = SPREAD_SCALE * (moving ? MOVING_SPREAD_FACTOR : 1.0);
        gun.soldierFire(this, sl, this.m_21205_(), target, AmmoHelper.multiplier(bulletType), this::isFriendly, spread);
        this.m_6674_(InteractionHand.MAIN_HAND);
    }

    // ---------- pickup ----------

    private boolean thrownByOwner(ItemEntity e) {
        CompoundTag t = e.getPersistentData();
        return ownerId != null && t.m_128403_(TAG_THROWER) && ownerId.equals(t.m_128342_(TAG_THROWER));
    }

    private boolean wants(ItemStack s) {
        if (s.m_41619_()) return false;
        if (s.m_204117_(ModTags.AMMO)) {
            ItemStack pouch = ammo.m_8020_(0);
            // Only top up a matching pile that is not already full — or start a new one.
            return pouch.m_41619_() || (ItemStack.m_150942_(pouch, s) && pouch.m_41613_() < pouch.m_41741_());
        }
        EquipmentSlot slot = Mob.m_147233_(s);
        // Armour is only taken into an empty slot, so pickup never overwrites worn gear.
        if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) return this.m_6844_(slot).m_41619_();
        // A weapon is only taken into an empty main hand.
        if (isWeapon(s)) return this.m_21205_().m_41619_();
        return false;
    }

    @Nullable
    public ItemEntity findWantedDrop(double radius) {
        ItemEntity best = null;
        double bestDist = Double.MAX_VALUE;
        for (ItemEntity e : this.m_9236_().m_6443_(
                ItemEntity.class,
                this.m_20191_().m_82377_(radius, 4, radius),
                e -> e.m_6084_() && thrownByOwner(e) && wants(e.m_32055_()))) {
            double d = this.m_20280_(e);
            if (d < bestDist) { bestDist = d; best = e; }
        }
        return best;
    }

    private void pickUpDroppedGear() {
        for (ItemEntity e : this.m_9236_().m_45976_(
                ItemEntity.class, this.m_20191_().m_82377_(1.5, 1.0, 1.5))) {
            // Drops without the owner's thrower tag are never taken.
            if (!e.m_6084_() || e.m_32063_() || !thrownByOwner(e)) continue;
            // The work is done on a copy. The ground item only changes after the amount actually
            // taken is known.
            ItemStack stack = e.m_32055_().m_41777_();
            if (!wants(stack)) continue;
            int before = stack.m_41613_();
            if (stack.m_204117_(ModTags.AMMO)) {
                // Absorb into the pouch; only whatever does not fit comes back to the ground.
                ItemStack rest = ammo.m_19173_(stack.m_41777_());
                stack.m_41764_(rest.m_41613_());
            } else {
                ItemStack one = stack.m_41777_();
                one.m_41764_(1);
                EquipmentSlot slot = Mob.m_147233_(stack);
                if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                    this.m_8061_(slot, one);
                    this.m_21409_(slot, 2.0F);
                } else {
                    this.m_8061_(EquipmentSlot.MAINHAND, one);
                    this.m_21409_(EquipmentSlot.MAINHAND, 2.0F);
                }
                stack.m_41774_(1);
            }
            int taken = before - stack.m_41613_();
            // When nothing was absorbed, the drop is left untouched and no pickup is announced.
            if (taken <= 0) continue;
            this.m_7938_(e, taken);
            this.m_5496_(SoundEvents.f_12019_, 0.5F, 1.0F);
            // Nothing left: remove the drop, otherwise leave the rest on the ground.
            if (stack.m_41619_()) e.m_146870_();
            else e.m_32045_(stack);
        }
    }

    // ---------- ammo depot resupply ----------

    /** Does this container hold any ammo the pouch could take. */
    private boolean depotHasAmmo(ServerLevel level, BlockPos pos) {
        BlockEntity be = level.m_7702_(pos);
        if (be == null) return false;
        IItemHandler handler = be.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
        if (handler == null) return false;
        for (int i = 0; i < handler.getSlots(); i++) {
            if (handler.getStackInSlot(i).m_204117_(ModTags.AMMO)) return true;
        }
        return false;
    }

    /** Find the nearest depot that has ammo and walk to it. */
    private void maybeResupply() {
        // The cooldown is checked first, so no need or depot is evaluated while it runs.
        if (resupplyCooldown > 0) { resupplyCooldown -= 20; return; }
        SoldierWeapon gun = getGun();
        if (ownerId == null || gun == null || mode == SoldierMode.FALL_BACK || mode == SoldierMode.RESUPPLY) return;
        if (!(this.m_9236_() instanceof ServerLevel level)) return;
        boolean outEntirely = pouchCount() == 0 && magazine == 0;
        // Integer halving: a 30-round magazine counts as low at 15 or fewer. A soldier that still
        // has a target is never pulled out of a fight just for running low. Only a completely
        // empty soldier leaves one.
        boolean runningLow = pouchCount() < RESUPPLY_BELOW && magazine <= gun.soldierMagazine() / 2
                && this.m_5448_() == null;
        if (!outEntirely && !runningLow) return;
        DivisionData data = DivisionData.get(level);
        String dim = level.m_46472_().m_135782_().toString();
        BlockPos best = null;
        // Depots whose measured distance is not below DEPOT_RANGE * DEPOT_RANGE (9216) are never
        // chosen.
        double bestDist = DEPOT_RANGE * DEPOT_RANGE;
        for (BlockPos p : data.getDepots(ownerId, dim)) {
            // Unloaded depots are skipped but kept. A loaded position that no longer holds a
            // container is dropped from the owner's list.
            if (!level.m_46749_(p)) continue;
            if (!DivisionOrders.isContainer(level, p)) { data.removeDepot(ownerId, p, dim); continue; }
            double d = this.m_20275_(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5);
            if (d < bestDist && depotHasAmmo(level, p)) { bestDist = d; best = p; }
        }
        if (best == null) {
            resupplyCooldown = 200;
            return;
        }
        // The previous order is saved before moveTarget is overwritten with the depot, so
        // restoreAfterResupply can bring it back.
        returnMode = mode;
        returnTarget = moveTarget;
        returnPos = this.m_20183_();
        resupplyTicks = 0;
        this.moveTarget = best;
        this.m_6710_(null);
        changeMode(SoldierMode.RESUPPLY);
    }

    /** Arrived at the depot — pull rounds from the registered chest into the pouch. */
    public void finishResupply() {
        // The depot position must be read before restoreAfterResupply, because every order it
        // issues replaces or clears moveTarget.
        int got = takeFromDepot(moveTarget);
        // Resume what it was doing, even an empty-handed resupply, or it is stuck forever.
        restoreAfterResupply();
        // A chest that turned out to be empty is not revisited for a good while.
        resupplyCooldown = got > 0 ? 40 : 600;
        if (got > 0) this.m_5496_(SoundEvents.f_11745_, 0.8F, 1.3F);
    }

    /** Give up on the depot and go back to the previous order. */
    private void abortResupply() {
        restoreAfterResupply();
        resupplyCooldown = 600;
    }

    private int takeFromDepot(@Nullable BlockPos pos) {
        if (pos == null) return 0;
        BlockEntity be = this.m_9236_().m_7702_(pos);
        IItemHandler handler = be == null ? null
                : be.getCapability(ForgeCapabilities.ITEM_HANDLER).orElse(null);
        if (handler == null) return 0;
        ItemStack pouch = ammo.m_8020_(0);
        // With a pouch of 20 and a stack limit of 64, room is 44. With a stack limit of 16 and 10
        // held, room is 6. An empty pouch asks for POUCH_FILL, and no more than the first round
        // found stacks to.
        int room = pouch.m_41619_() ? POUCH_FILL : Math.min(POUCH_FILL, pouch.m_41741_()) - pouch.m_41613_();
        int got = 0;
        for (int i = 0; i < handler.getSlots() && got < room; i++) {
            ItemStack s = handler.getStackInSlot(i);
            if (!s.m_204117_(ModTags.AMMO)) continue;
            // Only the same round that is already in the pouch.
            ItemStack want = ammo.m_8020_(0);
            if (!want.m_41619_() && !ItemStack.m_150942_(want, s)) continue;
            int move = Math.min(Math.min(room, s.m_41741_()) - got, s.m_41613_());
            ItemStack taken = handler.extractItem(i, move, false);
            if (!taken.m_41619_()) {
                ammo.m_19173_(taken);
                got += taken.m_41613_();
            }
        }
        return got;
    }

    /** Go back to the order the soldier had before resupplying. */
    private void restoreAfterResupply() {
        SoldierMode m = returnMode;
        BlockPos target = returnTarget;
        BlockPos pos = returnPos;
        // The return fields are cleared before any order is issued, so a later resupply cannot
        // reuse stale state.
        returnMode = null;
        returnTarget = null;
        returnPos = null;
        if (m == SoldierMode.FOLLOW) this.orderFollow();
        else if (m == SoldierMode.MARCH && target != null) this.orderMarch(target);
        else if (pos != null && this.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5) > 9) this.orderMarch(pos);
        else this.orderHalt();
    }

    private boolean isWeapon(ItemStack stack) {
        Item i = stack.m_41720_();
        if (i instanceof SoldierWeapon
                || i instanceof SwordItem
                || i instanceof AxeItem
                || i instanceof TridentItem
                || stack.m_204117_(ModTags.SOLDIER_WEAPONS)) return true;
        return stack.m_41638_(EquipmentSlot.MAINHAND).containsKey(Attributes.f_22281_);
    }

    // ---------- interaction ----------

    private void giveBack(Player player, ItemStack stack) {
        if (stack.m_41619_()) return;
        // When the inventory cannot take the stack, it is dropped at the player instead of being
        // lost.
        if (!player.m_150109_().m_36054_(stack)) player.m_36176_(stack, false);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        boolean client = this.m_9236_().f_46443_;

        if (held.m_41720_() instanceof OfficerBatonItem
                || held.m_41720_() instanceof CommandWhistleItem) {
            // Passing leaves these items' own use to handle the click.
            return InteractionResult.PASS;
        }

        // The first player to interact with an unowned soldier claims it.
        if (ownerId == null) {
            if (!client) {
                setOwner(player);
                player.m_5661_(Component.m_237115_("message.pelrino.soldier_enlisted"), true);
                this.m_5496_(SoundEvents.f_11675_, 1.0F, 1.0F);
            }
            return InteractionResult.m_19078_(client);
        }

        // Someone else's soldier: no gear changes, no healing, no ammo.
        if (!isOwnedBy(player)) {
            if (!client) {
                player.m_5661_(Component.m_237115_("message.pelrino.soldier_not_yours").m_130940_(ChatFormatting.RED), true);
            }
            return InteractionResult.m_19078_(client);
        }

        // Ammo goes into the pouch.
        if (held.m_204117_(ModTags.AMMO)) {
            if (!client) {
                ItemStack pouch = ammo.m_8020_(0);
                if (pouch.m_41619_() || (ItemStack.m_150942_(pouch, held) && pouch.m_41613_() < pouch.m_41741_())) {
                    // An empty pouch takes up to the held stack's limit. Otherwise it takes only
                    // what fits on the existing pile.
                    int room = pouch.m_41619_() ? held.m_41741_() : pouch.m_41741_() - pouch.m_41613_();
                    int move = Math.min(room, held.m_41613_());
                    ItemStack in = held.m_41777_();
                    in.m_41764_(move);
                    ammo.m_19173_(in);
                    held.m_41774_(move);
                    this.m_5496_(SoundEvents.f_11745_, 0.8F, 1.3F);
                    player.m_5661_(Component.m_237110_("message.pelrino.soldier_ammo", pouchCount()), true);
                } else {
                    player.m_5661_(Component.m_237115_("message.pelrino.soldier_ammo_full"), true);
                }
            }
            return InteractionResult.m_19078_(client);
        }

        // Equip worn + weapons by swapping — the old item is always returned. A drop chance above 1
        // drops the gear undamaged whoever kills the soldier.
        if (!held.m_41619_()) {
            EquipmentSlot slot = Mob.m_147233_(held);
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                if (!client) {
                    ItemStack old = this.m_6844_(slot);
                    ItemStack one = held.m_41777_(); one.m_41764_(1);
                    this.m_8061_(slot, one);
                    this.m_21409_(slot, 2.0F);
                    held.m_41774_(1);
                    giveBack(player, old);
                    this.m_5496_(SoundEvents.f_11675_, 1.0F, 1.0F);
                }
                return InteractionResult.m_19078_(client);
            }
            if (isWeapon(held)) {
                if (!client) {
                    ItemStack old = this.m_21205_();
                    ItemStack one = held.m_41777_(); one.m_41764_(1);
                    this.m_8061_(EquipmentSlot.MAINHAND, one);
                    this.m_21409_(EquipmentSlot.MAINHAND, 2.0F);
                    held.m_41774_(1);
                    giveBack(player, old);
                    this.m_5496_(SoundEvents.f_11675_, 1.0F, 1.4F);
                }
                return InteractionResult.m_19078_(client);
            }
            FoodProperties food = held.m_41720_().m_41473_();
            if (food != null) {
                // At full health, food is not used, but the click is still consumed. Healing is at
                // least 2.0 per item.
                if (!client && this.m_21223_() < this.m_21233_()) {
                    this.m_5634_(Math.max(2.0F, food.m_38744_()));
                    held.m_41774_(1);
                    this.m_5496_(SoundEvents.f_11912_, 0.8F, 1.0F);
                }
                return InteractionResult.m_19078_(client);
            }
            return InteractionResult.PASS;
        }

        // Empty hand: sneaking takes the weapon back, otherwise show the status.
        if (!client) {
            // Sneaking with an empty hand takes only the main-hand item back. Armour stays on.
            if (player.m_36341_()) {
                ItemStack weapon = this.m_21205_();
                if (!weapon.m_41619_()) {
                    this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
                    giveBack(player, weapon);
                    this.m_5496_(SoundEvents.f_11675_, 1.0F, 0.8F);
                }
            } else {
                player.m_5661_(statusLine(), true);
            }
        }
        return InteractionResult.m_19078_(client);
    }

    /** One line summarising division, stance, mode, health and ammo. */
    public Component statusLine() {
        SoldierWeapon gun = getGun();
        Component ammoText = gun == null ? Component.m_237115_("soldier.pelrino.no_gun")
                : Component.m_237110_("soldier.pelrino.ammo_line", magazine, gun.soldierMagazine(), pouchCount());
        return Component.m_237110_("message.pelrino.soldier_status",
                DivisionLabel.of(division),
                Component.m_237115_("soldier.pelrino.stance." + stance.key()),
                Component.m_237115_("soldier.pelrino.mode." + mode.key()),
                Math.round(this.m_21223_()), Math.round(this.m_21233_()), ammoText);
    }

    private static final class DivisionLabel {
        static Component of(int division) {
            return division == 0 ? Component.m_237115_("soldier.pelrino.division_none")
                    : Component.m_237110_("soldier.pelrino.division_n", division);
        }
    }

    @Override protected void m_7472_(DamageSource source, int looting, boolean recentlyHitByPlayer) {
        super.m_7472_(source, looting, recentlyHitByPlayer);
        // Pouch contents are spilled where the soldier dies, together with its normal drops.
        Containers.m_19002_(this.m_9236_(), this.m_20183_(), ammo);
    }

    @Override public boolean m_6785_(double distanceToClosestPlayer) { return false; }
    @Override protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_12323_; }
    @Override protected SoundEvent m_5592_() { return SoundEvents.f_12322_; }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerId != null) tag.m_128362_("Owner", ownerId);
        tag.m_128405_("Division", division);
        // Stance and mode are stored by ordinal, so reordering either enum's constants changes
        // what saved soldiers load as.
        tag.m_128405_("Stance", stance.ordinal());
        tag.m_128405_("Mode", mode.ordinal());
        if (moveTarget != null) tag.m_128356_("MoveTarget", moveTarget.m_121878_());
        tag.m_128365_("AmmoPouch", ammo.m_8020_(0).m_41739_(new CompoundTag()));
        tag.m_128405_("Magazine", magazine);
        if (bulletType != null) tag.m_128359_("BulletType", bulletType);
        // -1 stands for no pending resupply and is read back as null.
        tag.m_128405_("ReturnMode", returnMode == null ? -1 : returnMode.ordinal());
        if (returnTarget != null) tag.m_128356_("ReturnTarget", returnTarget.m_121878_());
        if (returnPos != null) tag.m_128356_("ReturnPos", returnPos.m_121878_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        ownerId = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
        // The stored value is taken as it is, without the 0–9 clamp of setDivision.
        division = tag.m_128451_("Division");
        stance = SoldierStance.byOrdinal(tag.m_128441_("Stance") ? tag.m_128451_("Stance") : SoldierStance.DEFENSIVE.ordinal());
        mode = SoldierMode.byOrdinal(tag.m_128441_("Mode") ? tag.m_128451_("Mode") : SoldierMode.FOLLOW.ordinal());
        moveTarget = tag.m_128441_("MoveTarget") ? BlockPos.m_122022_(tag.m_128454_("MoveTarget")) : null;
        // A missing pouch tag reads as an empty compound.
        ammo.m_6836_(0, ItemStack.m_41712_(tag.m_128469_("AmmoPouch")));
        magazine = tag.m_128451_("Magazine");
        // The loaded magazine belongs to the loaded main-hand item, so the next tick keeps it.
        lastWeapon = this.m_21205_().m_41720_();
        bulletType = tag.m_128441_("BulletType") ? tag.m_128461_("BulletType") : null;
        int rm = tag.m_128441_("ReturnMode") ? tag.m_128451_("ReturnMode") : -1;
        returnMode = rm < 0 ? null : SoldierMode.byOrdinal(rm);
        returnTarget = tag.m_128441_("ReturnTarget") ? BlockPos.m_122022_(tag.m_128454_("ReturnTarget")) : null;
        returnPos = tag.m_128441_("ReturnPos") ? BlockPos.m_122022_(tag.m_128454_("ReturnPos")) : null;
    }
}
