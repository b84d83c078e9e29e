// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.levelgen;


public class Heightmap {
    public static enum Types {
        MOTION_BLOCKING_NO_LEAVES;
    }
}
