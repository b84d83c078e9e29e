// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.core.NonNullList;

public class Inventory {
    public NonNullList<ItemStack> f_35974_;
    public NonNullList<ItemStack> f_35976_;
    public boolean m_36054_(ItemStack p0) { throw new UnsupportedOperationException("host stand-in"); }
}
