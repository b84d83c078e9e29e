// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    /**
     * [getEntityHitResult] of the entities in the box (shooter excepted) that pass the filter, the
     * one whose box grown by 0.3 the segment enters first; null if none.
     */
    public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        return firstOnSegment(level, shooter, from, to, box, filter, 0.3);
    }

    /** The same search with each box grown by grow (0 for the crosshair: these entities have no pick radius). */
    public static EntityHitResult firstOnSegment(Level level, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter,
            double grow) {
        Entity best = null;
        double bestDist = Double.MAX_VALUE;
        for (Entity e : level.getEntities(shooter, box, filter)) {
            Optional<Vec3> hit = e.m_20191_().m_82400_(grow).m_82371_(from, to);
            if (hit.isPresent() && from.m_82546_(hit.get()).m_82556_() < bestDist) {
                bestDist = from.m_82546_(hit.get()).m_82556_();
                best = e;
            }
        }
        return best == null ? null : new EntityHitResult(best);
    }
}
