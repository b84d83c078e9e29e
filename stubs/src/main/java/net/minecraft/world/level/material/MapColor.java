// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.material;


public class MapColor {
    public static MapColor f_283825_ = null;
}
