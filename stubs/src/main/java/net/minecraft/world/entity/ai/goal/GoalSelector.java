// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Runs goals by priority (lower first) and control flags. */
public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> locked = new EnumMap<>(Goal.Flag.class);

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void stop() {
            if (!running) return;
            running = false;
            goal.m_8041_();
        }
    }

    /** [addGoal] */ public void m_25352_(int priority, Goal goal) { goals.add(new Entry(priority, goal)); }

    /**
     * One tick: running goals that can't go on stop; a goal that can be used starts when each of its
     * flags is free or held by a goal of a later priority (which is stopped); running goals tick.
     */
    public void tick() {
        for (Entry e : goals) if (e.running && !e.goal.m_8045_()) e.stop();
        locked.values().removeIf(e -> !e.running);
        for (Entry e : goals) {
            if (e.running || !e.goal.getFlags().stream().allMatch(f -> !locked.containsKey(f) || e.priority < locked.get(f).priority)
                    || !e.goal.m_8036_()) continue;
            for (Goal.Flag f : e.goal.getFlags()) {
                Entry old = locked.put(f, e);
                if (old != null) old.stop();
            }
            e.running = true;
            e.goal.m_8056_();
        }
        for (Entry e : goals) if (e.running) e.goal.m_8037_();
    }
}
