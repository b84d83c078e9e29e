// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.nbt;


public record ByteTag(byte value) implements NumericTag {
    public byte getId() { return TAG_BYTE; }
    public Number getAsNumber() { return value; }
    public ByteTag m_6426_() { return this; }
    public String toString() { return value + "b"; }
}
