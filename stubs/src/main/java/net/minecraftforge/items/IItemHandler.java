// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    /** Takes up to amount from the slot; simulate = only report what would be taken. */
    ItemStack extractItem(int slot, int amount, boolean simulate);

    int getSlots();

    /** The stack in the slot (not to be modified). */
    ItemStack getStackInSlot(int slot);
}
