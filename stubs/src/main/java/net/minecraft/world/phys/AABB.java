// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys;

import java.util.Arrays;
import java.util.Optional;
import net.minecraft.core.Direction;

/** Immutable axis-aligned box. */
public class AABB {
    /** [minX] [minY] [minZ] [maxX] [maxY] [maxZ] */
    public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

    /** Box spanning two corners, in any order. */
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        f_82288_ = Math.min(x1, x2);
        f_82289_ = Math.min(y1, y2);
        f_82290_ = Math.min(z1, z2);
        f_82291_ = Math.max(x1, x2);
        f_82292_ = Math.max(y1, y2);
        f_82293_ = Math.max(z1, z2);
    }

    public AABB(Vec3 a, Vec3 b) { this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_); }

    /** [inflate] grown by x, y, z on each side */
    public AABB m_82377_(double x, double y, double z) {
        return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
    }

    /** [inflate] */
    public AABB m_82400_(double amount) { return m_82377_(amount, amount, amount); }

    /** [expandTowards] stretched on the side the vector points to */
    public AABB m_82369_(Vec3 v) {
        double x = v.f_82479_, y = v.f_82480_, z = v.f_82481_;
        return new AABB(f_82288_ + Math.min(x, 0), f_82289_ + Math.min(y, 0), f_82290_ + Math.min(z, 0),
                f_82291_ + Math.max(x, 0), f_82292_ + Math.max(y, 0), f_82293_ + Math.max(z, 0));
    }

    public AABB move(double x, double y, double z) {
        return new AABB(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
    }

    /** [contains] min inclusive, max exclusive */
    public boolean m_82390_(Vec3 p) {
        return p.f_82479_ >= f_82288_ && p.f_82479_ < f_82291_ && p.f_82480_ >= f_82289_ && p.f_82480_ < f_82292_
                && p.f_82481_ >= f_82290_ && p.f_82481_ < f_82293_;
    }

    /** [clip] the point where the segment from..to enters the box; empty if it misses or starts inside */
    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
        double[] t = {1.0};
        if (clipFace(from, to, t) == null) return Optional.empty();
        return Optional.of(from.m_82549_(to.m_82546_(from).m_82490_(t[0])));
    }

    /**
     * The face through which the segment from..to first enters the box, or null; t[0] (start it at 1)
     * is lowered to the fraction of the segment at the entry point.
     */
    public Direction clipFace(Vec3 from, Vec3 to, double[] t) {
        double[] start = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] delta = {to.f_82479_ - start[0], to.f_82480_ - start[1], to.f_82481_ - start[2]};
        double[] min = {f_82288_, f_82289_, f_82290_}, max = {f_82291_, f_82292_, f_82293_};
        Direction[][] faces = {{Direction.WEST, Direction.EAST}, {Direction.DOWN, Direction.UP}, {Direction.NORTH, Direction.SOUTH}};
        Direction face = null;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(delta[axis]) <= 1.0E-7) continue;
            boolean positive = delta[axis] > 0;
            double f = ((positive ? min[axis] : max[axis]) - start[axis]) / delta[axis];
            if (f <= 0 || f >= t[0]) continue;
            boolean inside = true;
            for (int other = 0; other < 3; other++) {
                if (other == axis) continue;
                double p = start[other] + f * delta[other];
                inside &= min[other] - 1.0E-7 < p && p < max[other] + 1.0E-7;
            }
            if (inside) {
                t[0] = f;
                face = faces[axis][positive ? 0 : 1];
            }
        }
        return face;
    }

    public boolean equals(Object o) {
        return this == o || o instanceof AABB b && f_82288_ == b.f_82288_ && f_82289_ == b.f_82289_ && f_82290_ == b.f_82290_
                && f_82291_ == b.f_82291_ && f_82292_ == b.f_82292_ && f_82293_ == b.f_82293_;
    }

    public int hashCode() {
        return Arrays.hashCode(new double[] {f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_});
    }

    public String toString() {
        return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]";
    }
}
