// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    /** [setItem] */
    void m_6836_(int slot, ItemStack stack);

    /** [removeItem] up to count items from the slot. */
    ItemStack m_7407_(int slot, int count);

    /** [getItem] */
    ItemStack m_8020_(int slot);
}
