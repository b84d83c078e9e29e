// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.entity.Entity;

public interface CollisionGetter extends BlockGetter {
    /** [noCollision] for that entity (it and its own vehicle group are ignored). */
    boolean m_45756_(Entity entity, AABB box);

    /** [noCollision] no block or solid entity in the box. */
    default boolean m_45772_(AABB box) {
        return m_45756_(null, box);
    }
}
