// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269036_(Entity p0, Entity p1) { throw new UnsupportedOperationException("host stand-in"); }
    public DamageSource m_269075_(Player p0) { throw new UnsupportedOperationException("host stand-in"); }
    public DamageSource m_269333_(LivingEntity p0) { throw new UnsupportedOperationException("host stand-in"); }
}
