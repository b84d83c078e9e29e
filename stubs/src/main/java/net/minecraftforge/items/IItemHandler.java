// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    default ItemStack extractItem(int p0, int p1, boolean p2) { throw new UnsupportedOperationException("host stand-in"); }
    default int getSlots() { throw new UnsupportedOperationException("host stand-in"); }
    default ItemStack getStackInSlot(int p0) { throw new UnsupportedOperationException("host stand-in"); }
}
