// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public SavedData() {}
    public CompoundTag m_7176_(CompoundTag p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_77762_() { throw new UnsupportedOperationException("host stand-in"); }
}
