// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.item;

/** Where an item is being displayed. */
public enum ItemDisplayContext {
    NONE, THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, HEAD, GUI, GROUND, FIXED;
}
