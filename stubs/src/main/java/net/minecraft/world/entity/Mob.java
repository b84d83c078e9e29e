// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;

public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public GoalSelector f_21345_;
    public int f_21364_;
    public static EquipmentSlot m_147233_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_21409_(EquipmentSlot p0, float p1) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_21530_() { throw new UnsupportedOperationException("host stand-in"); }
    public static AttributeSupplier.Builder m_21552_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_21553_(boolean p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_21561_(boolean p0) { throw new UnsupportedOperationException("host stand-in"); }
    public LookControl m_21563_() { throw new UnsupportedOperationException("host stand-in"); }
    public PathNavigation m_21573_() { throw new UnsupportedOperationException("host stand-in"); }
    public LivingEntity m_5448_() { throw new UnsupportedOperationException("host stand-in"); }
    protected InteractionResult m_6071_(Player p0, InteractionHand p1) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_6573_(Player p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6710_(LivingEntity p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_6785_(double p0) { throw new UnsupportedOperationException("host stand-in"); }
    protected void m_8099_() { throw new UnsupportedOperationException("host stand-in"); }
}
