// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

/** Builder of a part's cubes. */
public class CubeListBuilder {
    /** One box: texture offset, origin, size (model units), growth on every side, mirrored uv. */
    public record CubeDef(int u, int v, float x, float y, float z, float w, float h, float d, float grow, boolean mirror) {}

    public final List<CubeDef> cubes = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    /** [create] */
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    /** [texOffs] */
    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /** [addBox] */
    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) {
        return addBox(x, y, z, w, h, d, 0);
    }

    public CubeListBuilder addBox(float x, float y, float z, float w, float h, float d, float grow) {
        cubes.add(new CubeDef(u, v, x, y, z, w, h, d, grow, mirror));
        return this;
    }

    public CubeListBuilder mirror() {
        mirror = true;
        return this;
    }
}
