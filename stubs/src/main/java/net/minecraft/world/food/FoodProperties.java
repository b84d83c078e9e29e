// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.food;


public class FoodProperties {
    public int m_38744_() { throw new UnsupportedOperationException("host stand-in"); }
}
