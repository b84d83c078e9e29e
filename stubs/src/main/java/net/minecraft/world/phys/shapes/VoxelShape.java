// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A block shape: boxes in block-local coordinates (a block is 0..1; tall shapes may reach past it). */
public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** [isEmpty] */
    public boolean m_83281_() {
        return boxes.isEmpty();
    }

    /** The boxes in block-local coordinates. */
    public List<AABB> toAabbs() {
        return boxes;
    }

    /** Bounding box of all boxes (local); fails when empty, as vanilla does. */
    public AABB bounds() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape");
        double x0 = 1e9, y0 = 1e9, z0 = 1e9, x1 = -1e9, y1 = -1e9, z1 = -1e9;
        for (AABB b : boxes) {
            x0 = Math.min(x0, b.f_82288_); y0 = Math.min(y0, b.f_82289_); z0 = Math.min(z0, b.f_82290_);
            x1 = Math.max(x1, b.f_82291_); y1 = Math.max(y1, b.f_82292_); z1 = Math.max(z1, b.f_82293_);
        }
        return new AABB(x0, y0, z0, x1, y1, z1);
    }

    /** Segment from..to against this shape placed at pos: nearest hit with its entry face, or null. */
    public BlockHitResult clip(Vec3 from, Vec3 to, BlockPos pos) {
        if (boxes.isEmpty()) return null;
        Vec3 d = to.m_82546_(from);
        if (d.m_82556_() < 1.0E-7) return null;
        double[] o = {from.f_82479_ - pos.m_123341_(), from.f_82480_ - pos.m_123342_(), from.f_82481_ - pos.m_123343_()};
        double[] dir = {d.f_82479_, d.f_82480_, d.f_82481_};
        // a start point (nudged along the ray) inside the shape hits at once, facing back along the ray
        Vec3 in = from.m_82549_(d.m_82490_(0.001));
        for (AABB b : boxes) {
            double[] lo = {b.f_82288_, b.f_82289_, b.f_82290_}, hi = {b.f_82291_, b.f_82292_, b.f_82293_};
            boolean inside = true;
            for (int a = 0; a < 3; a++) {
                double p = o[a] + dir[a] * 0.001;
                inside &= p >= lo[a] && p < hi[a];
            }
            if (inside) return new BlockHitResult(in, Shapes.nearest(d).m_122424_(), pos, true);
        }
        double best = 1.0;
        Direction face = null;
        for (AABB b : boxes) {
            double[] lo = {b.f_82288_, b.f_82289_, b.f_82290_}, hi = {b.f_82291_, b.f_82292_, b.f_82293_};
            double tMin = -1.0E-7, tMax = best;
            Direction f = null;
            boolean miss = false;
            for (int a = 0; a < 3 && !miss; a++) {
                if (dir[a] == 0) {
                    miss = o[a] < lo[a] || o[a] > hi[a];
                    continue;
                }
                double t1 = (lo[a] - o[a]) / dir[a], t2 = (hi[a] - o[a]) / dir[a];
                if (t1 > t2) { double s = t1; t1 = t2; t2 = s; }
                if (t1 > tMin) { tMin = t1; f = Shapes.face(a, dir[a] > 0); }
                tMax = Math.min(tMax, t2);
                miss = tMin > tMax;
            }
            if (!miss && f != null && tMin < best) { best = tMin; face = f; }
        }
        if (face == null) return null;
        return new BlockHitResult(from.m_82549_(d.m_82490_(Math.max(0, best))), face, pos, false);
    }
}
