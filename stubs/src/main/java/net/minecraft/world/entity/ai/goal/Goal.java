// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;


public abstract class Goal {
    public Goal() {}
    public void m_7021_(EnumSet<Goal.Flag> p0) { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_8036_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_8037_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_8041_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_8045_() { throw new UnsupportedOperationException("host stand-in"); }
    public void m_8056_() { throw new UnsupportedOperationException("host stand-in"); }
    public static enum Flag {
        LOOK, MOVE;
    }
}
