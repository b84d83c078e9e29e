// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** An AI mob: goals, navigation, look control, target, equipment drop chances. */
public abstract class Mob extends LivingEntity {
    /** [goalSelector] */ protected final GoalSelector f_21345_ = new GoalSelector();
    /** [xpReward] */ protected int f_21364_;
    private final PathNavigation navigation = new GroundPathNavigation(this);
    private final LookControl lookControl = new LookControl(this);
    private final float[] dropChances = {0.085F, 0.085F, 0.085F, 0.085F, 0.085F, 0.085F};
    private LivingEntity target;
    private boolean persistenceRequired, canPickUpLoot, aggressive;

    /** Goals are registered here on the server, as the host does (before subclass fields are set). */
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    /** [createMobAttributes] living attributes plus a follow range of 16. */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0);
    }

    /** [registerGoals] */
    protected void m_8099_() {
    }

    /** Goals, then navigation, then looking. */
    @Override
    protected void serverAiStep() {
        f_21345_.tick();
        navigation.tick();
        lookControl.tick();
    }

    /** [setSpeed] also the forward input, as the move control does. */
    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        f_20902_ = speed;
    }

    /** [getNavigation] */ public PathNavigation m_21573_() { return navigation; }
    /** [getLookControl] */ public LookControl m_21563_() { return lookControl; }
    /** [getTarget] */ public LivingEntity m_5448_() { return target; }
    /** [setTarget] */ public void m_6710_(LivingEntity target) { this.target = target; }
    /** [setPersistenceRequired] */ public void m_21530_() { persistenceRequired = true; }
    /** [setCanPickUpLoot] */ public void m_21553_(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
    /** [setAggressive] */ public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }
    /** [removeWhenFarAway] */ public boolean m_6785_(double distanceToClosestPlayer) { return true; }
    /** [canBeLeashed] */ public boolean m_6573_(Player player) { return true; }

    /** [getEquipmentSlotForItem] armour goes to its slot, anything else to the main hand. */
    public static EquipmentSlot m_147233_(ItemStack stack) {
        return stack.m_41720_() instanceof ArmorItem armor ? armor.getEquipmentSlot() : EquipmentSlot.MAINHAND;
    }

    /** [setDropChance] */ public void m_21409_(EquipmentSlot slot, float chance) { dropChances[slot.ordinal()] = chance; }
    public float getDropChance(EquipmentSlot slot) { return dropChances[slot.ordinal()]; }

    /**
     * [dropCustomDeathLoot] each equipped stack drops by its chance when recently hit by a player
     * (or always, with a chance above 1).
     */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitByPlayer) {
        super.m_7472_(source, looting, recentlyHitByPlayer);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            float chance = getDropChance(slot);
            if (!stack.m_41619_() && (recentlyHitByPlayer || chance > 1.0F)
                    && Math.max(f_19796_.m_188501_() - looting * 0.01F, 0.0F) < chance) {
                m_19983_(stack);
                m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }

    /** [doHurtTarget] hits with the attack damage attribute as a mob attack. */
    @Override
    public boolean m_7327_(Entity target) {
        boolean hit = target.m_6469_(m_9236_().m_269111_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
        if (hit) setLastHurtMob(target);
        return hit;
    }

    /** The host's right-click: the mob's own interaction while alive. */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        return m_6084_() ? m_6071_(player, hand) : InteractionResult.PASS;
    }

    /** [mobInteract] */
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        ListTag items = new ListTag();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            CompoundTag t = new CompoundTag();
            if (!m_6844_(slot).m_41619_()) m_6844_(slot).m_41739_(t);
            t.m_128350_("DropChance", getDropChance(slot));
            items.add(t);
        }
        tag.m_128365_("Equipment", items);
        tag.m_128379_("PersistenceRequired", persistenceRequired);
        tag.m_128379_("CanPickUpLoot", canPickUpLoot);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        ListTag items = tag.m_128437_("Equipment", 10);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.ordinal() >= items.size()) break;
            CompoundTag t = items.m_128728_(slot.ordinal());
            m_8061_(slot, ItemStack.m_41712_(t));
            m_21409_(slot, t.m_128457_("DropChance"));
        }
        persistenceRequired = tag.m_128471_("PersistenceRequired");
        canPickUpLoot = tag.m_128471_("CanPickUpLoot");
    }
}
