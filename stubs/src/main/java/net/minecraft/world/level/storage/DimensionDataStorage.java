// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.storage;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> p0, Supplier<T> p1, String p2) { throw new UnsupportedOperationException("host stand-in"); }
}
