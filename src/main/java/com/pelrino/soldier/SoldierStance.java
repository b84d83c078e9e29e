package com.pelrino.soldier;

/** The soldier rules of engagement; {@link #next()} cycles through them. */
public enum SoldierStance {
    AGGRESSIVE("aggressive"),
    DEFENSIVE("defensive"),
    HOLD_FIRE("hold_fire");   // gun and melee goals stay idle

    private final String key;

    SoldierStance(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }

    /**
     * Cycles AGGRESSIVE, DEFENSIVE, HOLD_FIRE, then back to AGGRESSIVE.
     */
    public SoldierStance next() {
        SoldierStance[] all = values();
        return all[(ordinal() + 1) % all.length];
    }

    /**
     * floorMod wraps out-of-range values, e.g. -1 gives HOLD_FIRE and 3 gives AGGRESSIVE.
     */
    public static SoldierStance byOrdinal(int i) {
        SoldierStance[] all = values();
        return all[Math.floorMod(i, all.length)];
    }
}
