// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity.player;


public class Abilities {
    public boolean f_35935_;
    public boolean f_35937_;
}
