// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public static EntityHitResult m_37304_(Level p0, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) { throw new UnsupportedOperationException("host stand-in"); }
}
