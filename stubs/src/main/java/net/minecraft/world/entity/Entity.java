// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.phys.AABB;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.extensions.IForgeEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.network.protocol.Packet;
import net.minecraft.util.RandomSource;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.phys.Vec3;

public abstract class Entity implements IForgeEntity {
    public Entity(EntityType<?> p0, Level p1) {}
    public RandomSource f_19796_;
    public int f_19797_;
    public int f_19802_;
    public SynchedEntityData f_19804_;
    public double f_19854_;
    public double f_19856_;
    public float f_19859_;
    public CompoundTag getPersistentData() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_146870_() { throw new UnsupportedOperationException("host stand-in"); }
    public Entity m_146895_() { throw new UnsupportedOperationException("host stand-in"); }
    public float m_146908_() { throw new UnsupportedOperationException("host stand-in"); }
    public float m_146909_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_146922_(float p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_146926_(float p0) { throw new UnsupportedOperationException("host stand-in"); }
    public int m_19879_() { throw new UnsupportedOperationException("host stand-in"); }
    public HitResult m_19907_(double p0, float p1, boolean p2) { throw new UnsupportedOperationException("host stand-in"); }
    public ItemEntity m_19983_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_20069_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_20124_(Pose p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_20147_() { throw new UnsupportedOperationException("host stand-in"); }
    public UUID m_20148_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_20153_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_20159_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_20160_() { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_20182_() { throw new UnsupportedOperationException("host stand-in"); }
    public BlockPos m_20183_() { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_20184_() { throw new UnsupportedOperationException("host stand-in"); }
    public double m_20185_() { throw new UnsupportedOperationException("host stand-in"); }
    public double m_20186_() { throw new UnsupportedOperationException("host stand-in"); }
    public double m_20189_() { throw new UnsupportedOperationException("host stand-in"); }
    public AABB m_20191_() { throw new UnsupportedOperationException("host stand-in"); }
    public Entity m_20201_() { throw new UnsupportedOperationException("host stand-in"); }
    public Entity m_20202_() { throw new UnsupportedOperationException("host stand-in"); }
    public float m_20205_() { throw new UnsupportedOperationException("host stand-in"); }
    public double m_20227_(double p0) { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_20252_(float partialTick) { throw new UnsupportedOperationException("host stand-in"); }
    public float m_20270_(Entity p0) { throw new UnsupportedOperationException("host stand-in"); }
    public double m_20275_(double p0, double p1, double p2) { throw new UnsupportedOperationException("host stand-in"); }
    public double m_20280_(Entity p0) { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_20299_(float partialTick) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_20329_(Entity p0) { throw new UnsupportedOperationException("host stand-in"); }
    public RandomSource m_217043_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_274367_(float p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_5496_(SoundEvent p0, float p1, float p2) { throw new UnsupportedOperationException("host stand-in"); }
    public Packet<ClientGamePacketListener> m_5654_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_5829_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_5833_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6021_(double p0, double p1, double p2) { throw new UnsupportedOperationException("host stand-in"); }
    public double m_6048_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_6084_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_6087_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_6094_() { throw new UnsupportedOperationException("host stand-in"); }
    public EntityType<?> m_6095_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6210_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_6469_(DamageSource p0, float p1) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6478_(MoverType p0, Vec3 p1) { throw new UnsupportedOperationException("host stand-in"); }
    public LivingEntity m_6688_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6858_(boolean p0) { throw new UnsupportedOperationException("host stand-in"); }
    public EntityDimensions m_6972_(Pose p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_7307_(Entity p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_7313_(Entity p0) { throw new UnsupportedOperationException("host stand-in"); }
    protected void m_7355_(BlockPos p0, BlockState p1) { throw new UnsupportedOperationException("host stand-in"); }
    protected void m_7378_(CompoundTag p0) { throw new UnsupportedOperationException("host stand-in"); }
    protected void m_7380_(CompoundTag p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_7678_(double p0, double p1, double p2, float p3, float p4) { throw new UnsupportedOperationException("host stand-in"); }
    protected void m_8097_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_8119_() { throw new UnsupportedOperationException("host stand-in"); }
    public Level m_9236_() { throw new UnsupportedOperationException("host stand-in"); }
}
