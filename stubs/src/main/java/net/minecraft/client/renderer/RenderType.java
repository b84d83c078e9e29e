// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** A render type: a named render state for one texture; equal for the same name and texture. */
public final class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    /** [entityCutoutNoCull] */
    public static RenderType m_110458_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public ResourceLocation texture() { return texture; }

    public boolean equals(Object o) {
        return o instanceof RenderType t && t.name.equals(name) && t.texture.equals(texture);
    }

    public int hashCode() { return name.hashCode() * 31 + texture.hashCode(); }

    public String toString() { return name + "(" + texture + ")"; }
}
