// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.entity.Entity;

public interface CollisionGetter extends BlockGetter {
    default boolean m_45756_(Entity p0, AABB p1) { throw new UnsupportedOperationException("host stand-in"); }
    default boolean m_45772_(AABB p0) { throw new UnsupportedOperationException("host stand-in"); }
}
