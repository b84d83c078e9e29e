// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** A player's inventory: slots 0-35 main (0-8 hotbar), 36-39 armour (feet..head), 40 off hand. */
public class Inventory implements Container {
    /** [items] */ public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> armor = NonNullList.m_122780_(4, ItemStack.f_41583_);
    /** [offhand] */ public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, armor, f_35976_);
    /** Selected hotbar slot. */
    public int selected;
    public final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    @Override
    public int getContainerSize() { return 41; }

    /** [getItem] */
    @Override
    public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) return slot >= 0 ? list.get(slot) : ItemStack.f_41583_;
            slot -= list.size();
        }
        return ItemStack.f_41583_;
    }

    /** [setItem] */
    @Override
    public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    /** The selected hotbar stack. */
    public ItemStack getSelected() { return selected >= 0 && selected < 9 ? f_35974_.get(selected) : ItemStack.f_41583_; }

    /**
     * [add] moves the stack in (onto matching piles: selected, off hand, then main; then the first
     * empty main slot), shrinking it; false when some is left. Creative players take it all.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int before;
        do {
            before = stack.m_41613_();
            stack.m_41764_(addResource(stack));
        } while (!stack.m_41619_() && stack.m_41613_() < before);
        if (stack.m_41613_() == before && player.m_150110_().f_35937_) {
            stack.m_41764_(0);
            return true;
        }
        return stack.m_41613_() < before;
    }

    /** Adds what fits into one slot; returns the count left over. */
    private int addResource(ItemStack stack) {
        int slot = pileWithRoom(stack);
        for (int i = 0; i < f_35974_.size() && slot < 0; i++) if (f_35974_.get(i).m_41619_()) slot = i;
        if (slot < 0) return stack.m_41613_();
        ItemStack pile = m_8020_(slot);
        int max = Math.min(stack.m_41741_(), 64);
        if (pile.m_41619_()) {
            pile = stack.m_41777_();
            pile.m_41764_(0);
            m_6836_(slot, pile);
        }
        int move = Math.min(stack.m_41613_(), max - pile.m_41613_());
        pile.m_41764_(pile.m_41613_() + move);
        return stack.m_41613_() - move;
    }

    private int pileWithRoom(ItemStack stack) {
        if (hasRoom(getSelected(), stack)) return selected;
        if (hasRoom(f_35976_.get(0), stack)) return 40;
        for (int i = 0; i < f_35974_.size(); i++) if (hasRoom(f_35974_.get(i), stack)) return i;
        return -1;
    }

    private static boolean hasRoom(ItemStack pile, ItemStack stack) {
        return !pile.m_41619_() && ItemStack.m_150942_(pile, stack) && pile.m_41613_() < Math.min(pile.m_41741_(), 64);
    }

    /** [tick] each stack's inventoryTick, with its index in its own list. */
    public void tick() {
        for (NonNullList<ItemStack> list : compartments) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack s = list.get(i);
                if (!s.m_41619_()) s.m_41720_().m_6883_(s, player.m_9236_(), player, i, selected == i);
            }
        }
    }
}
