// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    public static VoxelShape empty() { return EMPTY; }

    /** The full cube. */
    public static VoxelShape block() { return BLOCK; }

    /** [box] in block units; a box without volume is empty. */
    public static VoxelShape m_83048_(double x0, double y0, double z0, double x1, double y1, double z1) {
        if (x0 >= x1 || y0 >= y1 || z0 >= z1) return EMPTY;
        return new VoxelShape(List.of(new AABB(x0, y0, z0, x1, y1, z1)));
    }

    /** [or] union of two shapes. */
    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
        List<AABB> all = new ArrayList<>(a.toAabbs());
        all.addAll(b.toAabbs());
        return new VoxelShape(all);
    }

    /** Face through which a ray moving along axis (0 x, 1 y, 2 z) enters a box. */
    static Direction face(int axis, boolean positive) {
        return switch (axis) {
            case 0 -> positive ? Direction.WEST : Direction.EAST;
            case 1 -> positive ? Direction.DOWN : Direction.UP;
            default -> positive ? Direction.NORTH : Direction.SOUTH;
        };
    }

    /** Direction closest to a vector [Direction.getNearest]. */
    public static Direction nearest(Vec3 v) {
        double ax = Math.abs(v.f_82479_), ay = Math.abs(v.f_82480_), az = Math.abs(v.f_82481_);
        if (ax >= ay && ax >= az) return v.f_82479_ > 0 ? Direction.EAST : Direction.WEST;
        if (ay >= az) return v.f_82480_ > 0 ? Direction.UP : Direction.DOWN;
        return v.f_82481_ > 0 ? Direction.SOUTH : Direction.NORTH;
    }
}
