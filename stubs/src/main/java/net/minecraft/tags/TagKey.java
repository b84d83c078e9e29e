// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import host.Host;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A tag of a registry; its members are read from data/<ns>/tags/<registry>s/<path>.json. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    /** Members of each tag, read from its file once. */
    private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

    /** [create] */
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** Whether the entry with this id is listed in the tag's file (and the tags it names). */
    public boolean contains(ResourceLocation id) {
        return LOADED.computeIfAbsent(this, TagKey::read).contains(id);
    }

    private Set<ResourceLocation> read() {
        Set<ResourceLocation> out = new HashSet<>();
        String dir = registry.m_135782_().getPath() + "s";
        String file = "/data/" + location.getNamespace() + "/tags/" + dir + "/" + location.getPath() + ".json";
        JsonObject json = Host.readJson(file);
        if (json == null) return out;
        for (JsonElement e : json.getAsJsonArray("values")) {
            String v = e.getAsString();
            if (v.startsWith("#")) out.addAll(new TagKey<T>(registry, new ResourceLocation(v.substring(1))).read());
            else out.add(new ResourceLocation(v));
        }
        return out;
    }
}
