// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.nbt;


public record DoubleTag(double value) implements NumericTag {
    public byte getId() { return TAG_DOUBLE; }
    public Number getAsNumber() { return value; }
    public DoubleTag m_6426_() { return this; }
    public String toString() { return value + "d"; }
}
