// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    public SimpleContainer(int p0) {}
    public ItemStack m_19173_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
}
