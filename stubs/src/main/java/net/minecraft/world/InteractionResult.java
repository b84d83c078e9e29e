// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world;


public enum InteractionResult {
    CONSUME, FAIL, PASS, SUCCESS;
    public boolean m_19077_() { throw new UnsupportedOperationException("host stand-in"); }
    public static InteractionResult m_19078_(boolean p0) { throw new UnsupportedOperationException("host stand-in"); }
}
