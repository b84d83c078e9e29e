// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.gameevent;


public class GameEvent {
    public static GameEvent f_157810_ = null;
}
