// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/** An AI goal; the flags it claims keep other goals off the same controls. */
public abstract class Goal {
    private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

    public Goal() {}

    /** [setFlags] */
    public void m_7021_(EnumSet<Goal.Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    public EnumSet<Goal.Flag> getFlags() { return flags; }

    /** [canUse] */ public abstract boolean m_8036_();

    /** [canContinueToUse] */ public boolean m_8045_() { return m_8036_(); }
    /** [start] */ public void m_8056_() {}
    /** [stop] */ public void m_8041_() {}
    /** [tick] */ public void m_8037_() {}

    public static enum Flag {
        MOVE, LOOK, JUMP;
    }
}
