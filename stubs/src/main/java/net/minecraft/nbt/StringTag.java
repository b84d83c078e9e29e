// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.nbt;

import java.util.Objects;


public record StringTag(String value) implements Tag {
    public StringTag { Objects.requireNonNull(value, "Null string not allowed"); }
    public byte getId() { return TAG_STRING; }
    public StringTag m_6426_() { return this; }
    public String toString() { return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
