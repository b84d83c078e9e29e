// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

/** Where an item is being displayed. */
public enum ItemDisplayContext {
    GUI;
}
