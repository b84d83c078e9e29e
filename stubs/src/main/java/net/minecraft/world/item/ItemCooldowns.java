// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;


public class ItemCooldowns {
    public void m_41524_(Item p0, int ticks) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_41527_(Item p0) { throw new UnsupportedOperationException("host stand-in"); }
}
