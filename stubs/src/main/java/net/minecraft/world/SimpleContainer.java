// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    public static final int MAX_STACK = 64;
    private final List<ItemStack> items;

    public SimpleContainer(int size) {
        this.items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
    }

    @Override
    public int getContainerSize() {
        return items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
    }

    /**
     * Unlike Minecraft's SimpleContainer, setting a slot here calls no setChanged and notifies no
     * listeners, since this stub keeps none.
     */
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        if (!stack.m_41619_() && stack.m_41613_() > MAX_STACK) stack.m_41764_(MAX_STACK);
    }

    /** [addItem] merges a copy into matching piles, then the first empty slot; returns what did not fit. */
    public ItemStack m_19173_(ItemStack stack) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack rest = stack.m_41777_();
        for (int i = 0; i < items.size() && !rest.m_41619_(); i++) {
            ItemStack pile = items.get(i);
            if (!pile.m_41619_() && ItemStack.m_150942_(pile, rest)) {
                int move = Math.min(rest.m_41613_(), Math.min(MAX_STACK, pile.m_41741_()) - pile.m_41613_());
                if (move > 0) {
                    pile.m_41764_(pile.m_41613_() + move);
                    rest.m_41774_(move);
                }
            }
        }
        for (int i = 0; i < items.size() && !rest.m_41619_(); i++) {
            if (items.get(i).m_41619_()) {
                m_6836_(i, rest.m_41777_());
                rest.m_41764_(0);
            }
        }
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }
}
