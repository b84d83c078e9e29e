// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A baked model part: offset and rotation, cubes, named children drawn under its transform. */
public class ModelPart {
    public float x, y, z;
    /** [xRot] */
    public float f_104203_;
    public float yRot;
    /** [zRot] */
    public float f_104205_;
    public boolean visible = true;
    public final List<Cube> cubes;
    public final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    /** [getChild] */
    public ModelPart m_171324_(String name) {
        ModelPart part = children.get(name);
        if (part == null) throw new NoSuchElementException("Can't find part " + name);
        return part;
    }

    public void setPose(PartPose pose) {
        x = pose.x(); y = pose.y(); z = pose.z();
        f_104203_ = pose.xRot(); yRot = pose.yRot(); f_104205_ = pose.zRot();
    }

    public void copyFrom(ModelPart o) {
        x = o.x; y = o.y; z = o.z;
        f_104203_ = o.f_104203_; yRot = o.yRot; f_104205_ = o.f_104205_;
    }

    public void translateAndRotate(PoseStack ps) {
        ps.m_252880_(x / 16f, y / 16f, z / 16f);
        if (f_104203_ != 0 || yRot != 0 || f_104205_ != 0) {
            ps.m_252781_(new Quaternionf().rotationZYX(f_104205_, yRot, f_104203_));
        }
    }

    public void render(PoseStack ps, VertexConsumer vc, int light, int overlay) {
        render(ps, vc, light, overlay, 1, 1, 1, 1);
    }

    /** Emits four vertices per cube face through the pose, then the children. */
    public void render(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        if (!visible || (cubes.isEmpty() && children.isEmpty())) return;
        ps.m_85836_();
        translateAndRotate(ps);
        Matrix4f pose = ps.m_85850_().m_252922_();
        Matrix3f normal = ps.m_85850_().m_252943_();
        for (Cube cube : cubes) {
            for (Face f : cube.faces) {
                for (int i = 0; i < 4; i++) {
                    float[] p = f.pos[i];
                    vc.m_252986_(pose, p[0] / 16f, p[1] / 16f, p[2] / 16f)
                            .m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255))
                            .m_7421_(f.uv[i][0], f.uv[i][1]).m_86008_(overlay).m_85969_(light)
                            .m_252939_(normal, f.normal[0], f.normal[1], f.normal[2]).m_5752_();
                }
            }
        }
        for (ModelPart child : children.values()) child.render(ps, vc, light, overlay, r, g, b, a);
        ps.m_85849_();
    }

    /** One face: four corner positions (model units), their uvs (0-1) and the outward normal. */
    public record Face(float[][] pos, float[][] uv, float[] normal) {}

    /** A box with six faces, uv laid out the vanilla box way. */
    public static final class Cube {
        // corner indices (bit 0 = max x, bit 1 = max y, bit 2 = max z) and normals: down, up, west, north, east, south
        private static final int[][] CORNERS = {{5, 4, 0, 1}, {3, 2, 6, 7}, {0, 4, 6, 2}, {1, 0, 2, 3}, {5, 1, 3, 7}, {4, 5, 7, 6}};
        private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {0, 0, -1}, {1, 0, 0}, {0, 0, 1}};
        public final Face[] faces = new Face[6];

        public Cube(CubeListBuilder.CubeDef c, int texW, int texH) {
            float x0 = c.x() - c.grow(), y0 = c.y() - c.grow(), z0 = c.z() - c.grow();
            float x1 = c.x() + c.w() + c.grow(), y1 = c.y() + c.h() + c.grow(), z1 = c.z() + c.d() + c.grow();
            if (c.mirror()) { float t = x0; x0 = x1; x1 = t; }
            float w = c.w(), h = c.h(), d = c.d(), u = c.u(), v = c.v();
            // uv rectangles {u1, v1, u2, v2} per face, vanilla box layout
            float[][] rects = {
                {u + d, v, u + d + w, v + d}, {u + d + w, v + d, u + d + w + w, v},
                {u, v + d, u + d, v + d + h}, {u + d, v + d, u + d + w, v + d + h},
                {u + d + w, v + d, u + d + w + d, v + d + h}, {u + d + w + d, v + d, u + d + w + d + w, v + d + h}};
            for (int f = 0; f < 6; f++) {
                float[][] pos = new float[4][], uv = new float[4][];
                float[] rc = rects[f];
                float[][] corners = {{rc[2], rc[1]}, {rc[0], rc[1]}, {rc[0], rc[3]}, {rc[2], rc[3]}};
                for (int i = 0; i < 4; i++) {
                    int j = c.mirror() ? 3 - i : i, k = CORNERS[f][j];
                    pos[i] = new float[] {(k & 1) != 0 ? x1 : x0, (k & 2) != 0 ? y1 : y0, (k & 4) != 0 ? z1 : z0};
                    uv[i] = new float[] {corners[j][0] / texW, corners[j][1] / texH};
                }
                float[] n = NORMALS[f].clone();
                if (c.mirror()) n[0] = -n[0];
                faces[f] = new Face(pos, uv, n);
            }
        }
    }
}
