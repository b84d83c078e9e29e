// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.nbt;


/** A byte, int, long, float or double tag; the CompoundTag getters convert between them as the host does. */
public interface NumericTag extends Tag {
    Number getAsNumber();
}
