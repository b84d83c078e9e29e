// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.nbt;


public record IntTag(int value) implements NumericTag {
    public byte getId() { return TAG_INT; }
    public Number getAsNumber() { return value; }
    public IntTag m_6426_() { return this; }
    public String toString() { return value + ""; }
}
