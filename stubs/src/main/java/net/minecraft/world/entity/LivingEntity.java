// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Living entity: attributes, health, hurt and death, effects, equipment, movement input and travel. */
public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    /** [yBodyRot] [yBodyRotO] [yHeadRot] */ public float f_20883_, f_20884_, f_20885_;
    /** [xxa] strafe, yya, [zza] forward input. */ public float f_20900_, yya, f_20902_;
    private float speed, lastHurt;
    private LivingEntity lastHurtByMob, lastHurtMob;
    private int lastHurtByMobTimestamp, lastHurtMobTimestamp, lastHurtByPlayerTime, deathTime, hurtTime, swingTime;
    private boolean dead;
    public boolean swinging;
    public InteractionHand swingingArm;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.get(type);
        this.health = (float) attributes.getBaseValue(Attributes.f_22276_);
        m_274367_(0.6F);
    }

    /** Max health, knockback resistance, movement speed and armour at their defaults. */
    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_).add(Attributes.f_22279_).add(Attributes.f_22284_);
    }

    /** Health and flags are plain fields here, nothing to define. */
    @Override
    protected void m_8097_() {
    }

    // ---- attributes and health ----

    /** [getAttributeValue] base plus the modifiers of the equipment in its slots (and sprinting). */
    public double m_21133_(Attribute attribute) {
        double add = 0, multiplyBase = 0, multiplyTotal = 1;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            if (stack.m_41619_()) continue;
            for (AttributeModifier m : stack.m_41638_(slot).get(attribute)) {
                switch (m.getOperation()) {
                    case ADDITION -> add += m.getAmount();
                    case MULTIPLY_BASE -> multiplyBase += m.getAmount();
                    case MULTIPLY_TOTAL -> multiplyTotal *= 1 + m.getAmount();
                }
            }
        }
        if (attribute == Attributes.f_22279_ && isSprinting()) multiplyTotal *= 1.3;
        double value = attributes.getBaseValue(attribute) + add;
        return attribute.sanitizeValue((value + value * multiplyBase) * multiplyTotal);
    }

    /** [getHealth] */ public float m_21223_() { return health; }
    public void setHealth(float health) { this.health = Mth.m_14036_(health, 0.0F, m_21233_()); }
    /** [getMaxHealth] */ public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    /** [heal] (the dead stay dead) */
    public void m_5634_(float amount) {
        if (health > 0) setHealth(health + amount);
    }

    public boolean isDeadOrDying() { return health <= 0; }

    @Override
    public boolean m_6084_() { return !isRemoved() && health > 0; }

    @Override
    public boolean m_6087_() { return !isRemoved(); }

    @Override
    public boolean m_6094_() { return m_6084_() && !m_5833_(); }

    // ---- hurt and death ----

    /**
     * [hurt] With invulnerability ticks: for 10 ticks after a hit only the part above the last hit
     * counts. Records the attacker, knocks back, plays the hurt sound or dies.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (isRemoved() || m_20147_() || m_9236_().f_46443_ || isDeadOrDying()) return false;
        boolean fresh = true;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            actuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
            fresh = false;
        } else {
            lastHurt = amount;
            f_19802_ = 20;
            actuallyHurt(source, amount);
            hurtTime = 10;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living) setLastHurtByMob(living);
        if (attacker instanceof Player) lastHurtByPlayerTime = 100;
        if (fresh && attacker != null && !source.isExplosion()) {
            double dx = attacker.m_20185_() - m_20185_(), dz = attacker.m_20189_() - m_20189_();
            while (dx * dx + dz * dz < 1.0E-4) {
                dx = (Math.random() - Math.random()) * 0.01;
                dz = (Math.random() - Math.random()) * 0.01;
            }
            knockback(0.4, dx, dz);
        }
        if (isDeadOrDying()) {
            SoundEvent sound = m_5592_();
            if (fresh && sound != null) m_5496_(sound, 1.0F, voicePitch());
            m_6667_(source);
        } else if (fresh) {
            SoundEvent sound = m_7975_(source);
            if (sound != null) m_5496_(sound, 1.0F, voicePitch());
        }
        return true;
    }

    /** Armour (2 toughness-free points per 25) then resistance cut the damage, which comes off health. */
    protected void actuallyHurt(DamageSource source, float amount) {
        float armor = (float) Math.floor(m_21133_(Attributes.f_22284_));
        amount *= 1.0F - Mth.m_14036_(armor - amount / 2.0F, armor * 0.2F, 20.0F) / 25.0F;
        MobEffectInstance resistance = effects.get(MobEffects.f_19606_);
        if (resistance != null) amount = Math.max(amount * (25 - (resistance.getAmplifier() + 1) * 5) / 25.0F, 0.0F);
        if (amount != 0) setHealth(health - amount);
    }

    /** Pushed away from (dx, dz) by strength, less the knockback resistance. */
    public void knockback(double strength, double dx, double dz) {
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength <= 0) return;
        Vec3 v = m_20184_();
        Vec3 push = new Vec3(dx, 0, dz).m_82541_().m_82490_(strength);
        setDeltaMovement(new Vec3(v.f_82479_ / 2 - push.f_82479_, onGround ? Math.min(0.4, v.f_82480_ / 2 + strength) : v.f_82480_,
                v.f_82481_ / 2 - push.f_82481_));
    }

    private float voicePitch() { return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F; }

    /** [getHurtSound] the host has no generic sounds: silent unless overridden. */
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    /** [getDeathSound] silent unless overridden. */ protected SoundEvent m_5592_() { return null; }

    /** [die] once: drops (server side). */
    public void m_6667_(DamageSource source) {
        if (isRemoved() || dead) return;
        dead = true;
        if (!m_9236_().f_46443_) m_7472_(source, 0, lastHurtByPlayerTime > 0);
    }

    /** [dropCustomDeathLoot] nothing beyond the type's own drops by default. */
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHitByPlayer) {
    }

    /** [tickDeath] the body goes 20 ticks after death. */
    protected void m_6153_() {
        if (++deathTime >= 20 && !m_9236_().f_46443_ && !isRemoved()) m_146870_();
    }

    public void setLastHurtByMob(LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = f_19797_;
    }

    public void setLastHurtMob(Entity target) {
        if (target instanceof LivingEntity living) {
            lastHurtMob = living;
            lastHurtMobTimestamp = f_19797_;
        }
    }

    /** [getLastHurtByMob] */ public LivingEntity m_21188_() { return lastHurtByMob; }
    /** [getLastHurtByMobTimestamp] */ public int m_21213_() { return lastHurtByMobTimestamp; }
    /** [getLastHurtMob] */ public LivingEntity m_21214_() { return lastHurtMob; }
    /** [getLastHurtMobTimestamp] */ public int m_21215_() { return lastHurtMobTimestamp; }

    /** [doHurtTarget] a plain living entity only remembers the target; mobs deal damage. */
    public boolean m_7327_(Entity target) {
        setLastHurtMob(target);
        return false;
    }

    // ---- effects ----

    /** [addEffect] new, stronger or longer effects take hold. */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.getEffect());
        if (old == null) {
            effects.put(effect.getEffect(), new MobEffectInstance(effect.getEffect(), effect.getDuration(), effect.getAmplifier()));
            return true;
        }
        return old.update(effect);
    }

    // ---- equipment ----

    /** [getItemBySlot] */
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    /** [setItemSlot] */ public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    /** [getItemInHand] */ public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slotOf(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { m_8061_(slotOf(hand), stack); }

    private static EquipmentSlot slotOf(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
    }

    /** [getMainHandItem] */ public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    /** [getOffhandItem] */ public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    /** [swing] starts the arm swing (6 ticks). */
    public void m_6674_(InteractionHand hand) {
        swinging = true;
        swingingArm = hand;
        swingTime = -1;
    }

    /** [take] the pick-up animation is client-side visuals only. */
    public void m_7938_(Entity item, int count) {
    }

    /** [isFallFlying] this host has no elytra. */ public boolean m_21255_() { return false; }
    /** [isSleeping] this host has no beds. */ public boolean m_5803_() { return false; }

    // ---- tick, AI step, travel ----

    /** [tick] timers, effects, death, swing, then the AI step. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        f_20884_ = f_20883_;
        if (f_19802_ > 0) f_19802_--;
        if (hurtTime > 0) hurtTime--;
        if (lastHurtByPlayerTime > 0) lastHurtByPlayerTime--;
        if (lastHurtMob != null && !lastHurtMob.m_6084_()) lastHurtMob = null;
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) setLastHurtByMob(null);
        effects.values().removeIf(e -> !e.tick());
        if (isDeadOrDying()) m_6153_();
        if (swinging && ++swingTime >= 6) {
            swinging = false;
            swingTime = 0;
        }
        if (!isRemoved()) m_8107_();
    }

    /** [aiStep] server AI (not while dying), input decay, then travel unless riding. */
    public void m_8107_() {
        Vec3 v = m_20184_();
        setDeltaMovement(new Vec3(Math.abs(v.f_82479_) < 0.003 ? 0 : v.f_82479_, Math.abs(v.f_82480_) < 0.003 ? 0 : v.f_82480_,
                Math.abs(v.f_82481_) < 0.003 ? 0 : v.f_82481_));
        if (isDeadOrDying()) {
            f_20900_ = 0;
            f_20902_ = 0;
        } else if (!m_9236_().f_46443_) {
            serverAiStep();
        }
        f_20900_ *= 0.98F;
        f_20902_ *= 0.98F;
        if (!m_20159_()) m_7023_(new Vec3(f_20900_, yya, f_20902_));
    }

    /** Goals, navigation and looking for mobs. */
    protected void serverAiStep() {
    }

    /** [setSpeed] ground speed used by travel. */ public void m_7910_(float speed) { this.speed = speed; }
    public float getSpeed() { return speed; }

    /**
     * [travel] input (strafe, up, forward) turned by the yaw pushes the motion (speed on the ground,
     * 0.02 in the air); then the move, gravity 0.08 and drag (0.546 on the ground, 0.91 in the air).
     */
    public void m_7023_(Vec3 input) {
        boolean grounded = onGround;
        float drag = grounded ? 0.6F * 0.91F : 0.91F;
        double len2 = input.m_82556_();
        if (len2 >= 1.0E-7) {
            Vec3 in = (len2 > 1 ? input.m_82541_() : input).m_82490_(grounded ? getSpeed() : 0.02F);
            float rad = m_146908_() * ((float) Math.PI / 180F);
            float sin = Mth.m_14031_(rad), cos = Mth.cos(rad);
            setDeltaMovement(m_20184_().m_82520_(in.f_82479_ * cos - in.f_82481_ * sin, in.f_82480_, in.f_82481_ * cos + in.f_82479_ * sin));
        }
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 v = m_20184_();
        setDeltaMovement(new Vec3(v.f_82479_ * drag, (v.f_82480_ - 0.08) * 0.98, v.f_82481_ * drag));
    }

    /** [hasLineOfSight] no block collider between the eyes (within 128 blocks). */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != m_9236_()) return false;
        Vec3 from = new Vec3(m_20185_(), getEyeY(), m_20189_());
        Vec3 to = new Vec3(other.m_20185_(), other.getEyeY(), other.m_20189_());
        if (to.m_82554_(from) > 128.0) return false;
        return m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    // ---- save / load ----

    @Override
    public void load(CompoundTag tag) {
        super.load(tag);
        f_20883_ = f_20884_ = f_20885_ = m_146908_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) setHealth(tag.m_128457_("Health"));
    }
}
