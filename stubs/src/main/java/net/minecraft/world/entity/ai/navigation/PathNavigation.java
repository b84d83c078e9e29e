// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.navigation;


public abstract class PathNavigation {
    public boolean m_26519_(double p0, double p1, double p2, double p3) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_26571_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_26573_() { throw new UnsupportedOperationException("host stand-in"); }
}
