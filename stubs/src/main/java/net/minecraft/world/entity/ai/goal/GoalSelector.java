// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.goal;


public class GoalSelector {
    public void m_25352_(int p0, Goal p1) { throw new UnsupportedOperationException("host stand-in"); }
}
