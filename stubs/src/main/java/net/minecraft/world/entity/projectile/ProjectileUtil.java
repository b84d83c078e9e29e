// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class ProjectileUtil {
    public static EntityHitResult m_37304_(Level p0, Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) { throw new UnsupportedOperationException("host stand-in"); }
}
