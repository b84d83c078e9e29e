// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Makes the host's damage sources. */
public class DamageSources {
    /** Damage with a direct cause and an attacker (a thrown/fired object credited to its user). */
    public DamageSource m_269036_(Entity direct, Entity attacker) { return new DamageSource("thrown", direct, attacker); }
    /** [playerAttack] */ public DamageSource m_269075_(Player player) { return new DamageSource("player", player, player); }
    /** [mobAttack] */ public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob, mob); }

    /** An explosion set off by source (direct), credited to attacker. */
    public DamageSource explosion(Entity source, Entity attacker) { return new DamageSource("explosion", source, attacker); }
}
