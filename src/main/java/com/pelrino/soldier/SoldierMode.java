package com.pelrino.soldier;

/** What a soldier is currently trying to do with its body. */
public enum SoldierMode {
    HOLD("hold"),             // stay put; the movement goal is idle
    FOLLOW("follow"),         // keep near the owner
    MARCH("march"),           // walk to the move target
    FALL_BACK("fall_back"),   // sprint to the move target
    RESUPPLY("resupply");     // walk to the move target, then finish resupply

    private final String key;

    SoldierMode(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

    /**
     * floorMod wraps any int, e.g. -1 gives RESUPPLY and 5 gives HOLD. Reordering the constants
     * changes which mode a number maps to.
     */
    public static SoldierMode byOrdinal(int i) {
        SoldierMode[] all = values();
        return all[Math.floorMod(i, all.length)];
    }
}
