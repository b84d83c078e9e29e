// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** A player's item cooldowns, counted in its ticks. */
public class ItemCooldowns {
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    /** [addCooldown] */ public void m_41524_(Item item, int ticks) { endTicks.put(item, tickCount + ticks); }
    /** [removeCooldown] */ public void m_41527_(Item item) { endTicks.remove(item); }
    public boolean isOnCooldown(Item item) { return remaining(item) > 0; }

    /** Ticks left on the item's cooldown, 0 when none. */
    public int remaining(Item item) {
        Integer end = endTicks.get(item);
        return end == null ? 0 : Math.max(0, end - tickCount);
    }

    /** One player tick: cooldowns run down; finished ones are dropped. */
    public void tick() {
        tickCount++;
        endTicks.values().removeIf(end -> end <= tickCount);
    }
}
