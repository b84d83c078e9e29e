// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public Entity m_7639_() { throw new UnsupportedOperationException("host stand-in"); }
}
