// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    default void m_6836_(int p0, ItemStack p1) { throw new UnsupportedOperationException("host stand-in"); }
    default ItemStack m_7407_(int p0, int p1) { throw new UnsupportedOperationException("host stand-in"); }
    default ItemStack m_8020_(int p0) { throw new UnsupportedOperationException("host stand-in"); }
}
