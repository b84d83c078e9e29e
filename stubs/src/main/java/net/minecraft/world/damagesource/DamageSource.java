// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** A cause of damage: its type name, the entity that dealt it directly and the one responsible. */
public class DamageSource {
    private final String type;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(String type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    /** [getEntity] the attacker or the shooter, nullable. */ public Entity m_7639_() { return causingEntity; }

    /** Explosions push by themselves; their damage gives no knockback. */
    public boolean isExplosion() { return type.equals("explosion"); }

    @Override
    public String toString() { return "DamageSource (" + type + ")"; }
}
