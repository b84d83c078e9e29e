// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core;


/** A double x/y/z position. */
public interface Position {
    double x();
    double y();
    double z();
}
