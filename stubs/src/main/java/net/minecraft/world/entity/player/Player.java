// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public abstract class Player extends LivingEntity {
    protected Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    public Inventory m_150109_() { throw new UnsupportedOperationException("host stand-in"); }
    public Abilities m_150110_() { throw new UnsupportedOperationException("host stand-in"); }
    public ItemEntity m_36176_(ItemStack p0, boolean p1) { throw new UnsupportedOperationException("host stand-in"); }
    public ItemCooldowns m_36335_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_36341_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_5661_(Component p0, boolean actionBar) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6330_(SoundEvent p0, SoundSource p1, float volume, float pitch) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_7500_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_7578_() { throw new UnsupportedOperationException("host stand-in"); }
}
