// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.nbt;

import java.util.Arrays;


public final class IntArrayTag implements Tag {
    private final int[] values;

    public IntArrayTag(int[] values) { this.values = values; }

    public int[] getAsIntArray() { return values; }
    public byte getId() { return TAG_INT_ARRAY; }
    public IntArrayTag m_6426_() { return new IntArrayTag(values.clone()); }
    public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(values, t.values); }
    public int hashCode() { return Arrays.hashCode(values); }
    /**
     * Elements print comma-and-space separated here; the host uses bare commas.
     */
    public String toString() { return "[I;" + Arrays.toString(values).substring(1); }
}
