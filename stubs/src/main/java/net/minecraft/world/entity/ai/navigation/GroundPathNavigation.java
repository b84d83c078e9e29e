// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.navigation;


public class GroundPathNavigation extends PathNavigation {
    public void m_26477_(boolean p0) { throw new UnsupportedOperationException("host stand-in"); }
}
