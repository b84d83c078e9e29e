// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.levelgen;


public class Heightmap {
    public static enum Types {
        /** Highest block that blocks motion (there are no leaves in the host). */
        MOTION_BLOCKING_NO_LEAVES;
    }
}
