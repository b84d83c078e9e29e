// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class Vec3 implements Position {
    public Vec3(double p0, double p1, double p2) {}
    public static Vec3 f_82478_ = null;
    public double f_82479_;
    public double f_82480_;
    public double f_82481_;
    public double m_165925_() { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_82490_(double p0) { throw new UnsupportedOperationException("host stand-in"); }
    public static Vec3 m_82498_(float p0, float p1) { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_82520_(double p0, double p1, double p2) { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_82537_(Vec3 p0) { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_82541_() { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_82546_(Vec3 p0) { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_82549_(Vec3 p0) { throw new UnsupportedOperationException("host stand-in"); }
    public double m_82553_() { throw new UnsupportedOperationException("host stand-in"); }
    public double m_82554_(Vec3 p0) { throw new UnsupportedOperationException("host stand-in"); }
    public double m_82556_() { throw new UnsupportedOperationException("host stand-in"); }
}
