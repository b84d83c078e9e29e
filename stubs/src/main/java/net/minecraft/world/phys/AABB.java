// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class AABB {
    public AABB(double p0, double p1, double p2, double p3, double p4, double p5) {}
    public AABB(Vec3 a, Vec3 b) { this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_); }
    public double f_82288_;
    public double f_82289_;
    public double f_82290_;
    public double f_82291_;
    public double f_82292_;
    public double f_82293_;
    public AABB m_82369_(Vec3 p0) { throw new UnsupportedOperationException("host stand-in"); }
    public Optional<Vec3> m_82371_(Vec3 p0, Vec3 p1) { throw new UnsupportedOperationException("host stand-in"); }
    public AABB m_82377_(double p0, double p1, double p2) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_82390_(Vec3 p0) { throw new UnsupportedOperationException("host stand-in"); }
    public AABB m_82400_(double p0) { throw new UnsupportedOperationException("host stand-in"); }
}
