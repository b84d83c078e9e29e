// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/** Saved data by name; saveAll/loadAll stand in for the files, one {data: ...} compound per name. */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new LinkedHashMap<>();
    private CompoundTag stored = new CompoundTag();

    /** [computeIfAbsent] the cached data, else loaded from the stored tag, else new. */
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
        SavedData data = cache.get(name);
        if (data == null) {
            data = stored.m_128425_(name, 10) ? loader.apply(stored.m_128469_(name).m_128469_("data")) : factory.get();
            cache.put(name, data);
        }
        return (T) data;
    }

    /** The stored entries with the dirty live ones written over them (as the host saves only dirty data). */
    public CompoundTag saveAll() {
        CompoundTag all = stored.m_6426_();
        for (Map.Entry<String, SavedData> e : cache.entrySet()) {
            if (!e.getValue().isDirty()) continue;
            CompoundTag file = new CompoundTag();
            file.m_128365_("data", e.getValue().m_7176_(new CompoundTag()));
            all.m_128365_(e.getKey(), file);
            e.getValue().setDirty(false);
        }
        return all;
    }

    /** Replaces everything with the entries of a saveAll compound; they load on next request. */
    public void loadAll(CompoundTag all) {
        cache.clear();
        stored = all.m_6426_();
    }
}
