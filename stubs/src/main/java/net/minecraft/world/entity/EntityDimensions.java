// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Width and height of an entity's box. */
public class EntityDimensions {
    public final float width;
    public final float height;

    public EntityDimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** The box standing at pos [makeBoundingBox]. */
    public AABB m_20393_(Vec3 pos) {
        double hw = width / 2.0;
        return new AABB(pos.f_82479_ - hw, pos.f_82480_, pos.f_82481_ - hw, pos.f_82479_ + hw, pos.f_82480_ + height, pos.f_82481_ + hw);
    }
}
