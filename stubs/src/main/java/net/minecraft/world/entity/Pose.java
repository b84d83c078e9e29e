// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.entity;

public enum Pose {
    STANDING, SWIMMING;
}
