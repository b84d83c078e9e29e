// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

/** Navigation on foot: paths start only from the ground (or riding). */
public class GroundPathNavigation extends PathNavigation {
    private boolean canOpenDoors;

    public GroundPathNavigation(Mob mob) {
        super(mob);
    }

    @Override
    protected boolean canUpdatePath() { return mob.onGround() || mob.m_20159_(); }
    /** [setCanOpenDoors] */ public void m_26477_(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }
}
