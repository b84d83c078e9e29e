// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.model.geom;


public class ModelPart {
    public float f_104203_;
    public float f_104205_;
    public ModelPart m_171324_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
}
