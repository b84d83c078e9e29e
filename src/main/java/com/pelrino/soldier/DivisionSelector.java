package com.pelrino.soldier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Selected division stored as NBT on an item stack.
 *
 * <ul>
 *   <li>{@code -1}     >> every soldier of the player</li>
 *   <li>{@code 0}      >> soldiers without a division</li>
 *   <li>{@code 1..9}   >> only that division</li>
 * </ul>
 *
 * Whistle stacks default to {@link #ALL}; other stacks default to division 1.
 */
public final class DivisionSelector {

    /**
     * The value used when no division is chosen.
     */
    public static final int ALL = -1;
    public static final int MAX_DIVISION = 9;

    private static final String TAG = "Division";

    private DivisionSelector() {}

    /**
     * A stored value is returned as it is, even outside -1 to 9.
     */
    public static int get(ItemStack stack, boolean whistle) {
        if (stack.m_41782_() && stack.m_41783_().m_128441_(TAG)) {
            return stack.m_41783_().m_128451_(TAG);
        }
        return whistle ? ALL : 1;
    }

    public static void set(ItemStack stack, int division) {
        stack.m_41784_().m_128405_(TAG, division);
    }

    /**
     * Order is ALL, 1 through 9, then 0, then the default. A non-whistle stack therefore never
     * reaches ALL (9 goes to 0, then 1). Out-of-range stored values reset to the default.
     */
    public static int cycle(ItemStack stack, boolean whistle) {
        int cur = get(stack, whistle);
        int next;
        if (cur == ALL) {
            next = 1;
        } else if (cur >= 1 && cur < MAX_DIVISION) {
            next = cur + 1;
        } else if (cur == MAX_DIVISION) {
            next = 0;
        } else {
            next = whistle ? ALL : 1;
        }
        set(stack, next);
        return next;
    }

    /** Human-readable name for a selection value. */
    public static Component label(int division) {
        // Any value other than ALL and 0, even one out of range, is shown as a plain number.
        if (division == ALL) {
            return Component.m_237115_("soldier.pelrino.division_all");
        }
        if (division == 0) {
            return Component.m_237115_("soldier.pelrino.division_none");
        }
        return Component.m_237110_("soldier.pelrino.division_n", division);
    }
}
