// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.nbt;


public record FloatTag(float value) implements NumericTag {
    public byte getId() { return TAG_FLOAT; }
    public Number getAsNumber() { return value; }
    public FloatTag m_6426_() { return this; }
    public String toString() { return value + "f"; }
}
