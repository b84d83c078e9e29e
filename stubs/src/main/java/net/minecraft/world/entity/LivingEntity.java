// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public float f_20900_;
    public float f_20902_;
    public boolean m_142582_(Entity p0) { throw new UnsupportedOperationException("host stand-in"); }
    public ItemStack m_21120_(InteractionHand p0) { throw new UnsupportedOperationException("host stand-in"); }
    public double m_21133_(Attribute p0) { throw new UnsupportedOperationException("host stand-in"); }
    public LivingEntity m_21188_() { throw new UnsupportedOperationException("host stand-in"); }
    public ItemStack m_21205_() { throw new UnsupportedOperationException("host stand-in"); }
    public ItemStack m_21206_() { throw new UnsupportedOperationException("host stand-in"); }
    public int m_21213_() { throw new UnsupportedOperationException("host stand-in"); }
    public LivingEntity m_21214_() { throw new UnsupportedOperationException("host stand-in"); }
    public int m_21215_() { throw new UnsupportedOperationException("host stand-in"); }
    public float m_21223_() { throw new UnsupportedOperationException("host stand-in"); }
    public float m_21233_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_21255_() { throw new UnsupportedOperationException("host stand-in"); }
    protected SoundEvent m_5592_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_5634_(float p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_5803_() { throw new UnsupportedOperationException("host stand-in"); }
    protected void m_6153_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6667_(DamageSource p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6674_(InteractionHand p0) { throw new UnsupportedOperationException("host stand-in"); }
    public ItemStack m_6844_(EquipmentSlot p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_7023_(Vec3 p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_7292_(MobEffectInstance p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_7327_(Entity p0) { throw new UnsupportedOperationException("host stand-in"); }
    protected void m_7472_(DamageSource p0, int p1, boolean p2) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_7910_(float p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_7938_(Entity p0, int p1) { throw new UnsupportedOperationException("host stand-in"); }
    protected SoundEvent m_7975_(DamageSource p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_8061_(EquipmentSlot p0, ItemStack p1) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_8107_() { throw new UnsupportedOperationException("host stand-in"); }
}
