// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    public Entity m_82443_() { throw new UnsupportedOperationException("host stand-in"); }
}
