// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;


public class Items {
    public static Item f_42416_ = null;
}
