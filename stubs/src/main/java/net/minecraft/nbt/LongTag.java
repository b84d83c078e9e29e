// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.nbt;


public record LongTag(long value) implements NumericTag {
    public byte getId() { return TAG_LONG; }
    public Number getAsNumber() { return value; }
    public LongTag m_6426_() { return this; }
    public String toString() { return value + "L"; }
}
