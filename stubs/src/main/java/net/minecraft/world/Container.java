// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    /** [setItem] */
    void m_6836_(int slot, ItemStack stack);

    /** [removeItem] splits up to count items off the slot. */
    default ItemStack m_7407_(int slot, int count) {
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_() || count <= 0) return ItemStack.f_41583_;
        ItemStack taken = stack.m_41777_();
        taken.m_41764_(Math.min(count, stack.m_41613_()));
        stack.m_41774_(taken.m_41613_());
        return taken;
    }

    /** [getItem] */
    ItemStack m_8020_(int slot);
}
