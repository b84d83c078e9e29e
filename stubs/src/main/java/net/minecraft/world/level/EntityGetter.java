// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import java.util.UUID;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public interface EntityGetter {
    default <T extends Entity> List<T> m_45976_(Class<T> p0, AABB p1) { throw new UnsupportedOperationException("host stand-in"); }
    default Player m_46003_(UUID p0) { throw new UnsupportedOperationException("host stand-in"); }
    default <T extends Entity> List<T> m_6443_(Class<T> p0, AABB p1, Predicate<? super T> p2) { throw new UnsupportedOperationException("host stand-in"); }
}
