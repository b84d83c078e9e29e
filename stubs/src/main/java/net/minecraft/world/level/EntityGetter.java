// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import java.util.UUID;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public interface EntityGetter {
    /** Live entities other than except whose box meets the area and that pass the filter. */
    List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> filter);

    List<? extends Player> players();

    /** [getEntitiesOfClass] non-spectators of the class inside the box. */
    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> !e.m_5833_());
    }

    /** [getPlayerByUUID] */
    default Player m_46003_(UUID id) {
        for (Player p : players()) if (id.equals(p.m_20148_())) return p;
        return null;
    }

    /** [getEntitiesOfClass] */
    default <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return getEntities(null, box, e -> type.isInstance(e) && filter.test(type.cast(e))).stream().map(type::cast).toList();
    }
}
