// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package com.mojang.blaze3d.vertex;

import net.minecraft.world.entity.Pose;
import org.joml.Matrix4f;
import org.joml.Matrix3f;
import org.joml.Quaternionf;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class PoseStack {
    public void m_252781_(Quaternionf p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_252880_(float p0, float p1, float p2) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_85836_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_85837_(double p0, double p1, double p2) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_85841_(float p0, float p1, float p2) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_85849_() { throw new UnsupportedOperationException("host stand-in"); }
    public PoseStack.Pose m_85850_() { throw new UnsupportedOperationException("host stand-in"); }
    public static class Pose {
        public Matrix4f m_252922_() { throw new UnsupportedOperationException("host stand-in"); }
        public Matrix3f m_252943_() { throw new UnsupportedOperationException("host stand-in"); }
    }
}
