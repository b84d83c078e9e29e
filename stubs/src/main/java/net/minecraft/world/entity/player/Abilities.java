// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.player;

/** A player's ability flags. */
public class Abilities {
    /** [flying] */ public boolean f_35935_;
    /** [instabuild] creative building (and free ammo) */ public boolean f_35937_;
    /** Takes no damage. */
    public boolean invulnerable;
}
