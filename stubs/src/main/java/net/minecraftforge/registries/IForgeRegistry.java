// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.registries;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    /** Registry id of a value, null if unregistered. */
    ResourceLocation getKey(V value);

    /** Value for an id, null if unknown. */
    V getValue(ResourceLocation id);

    Set<ResourceLocation> getKeys();

    void register(ResourceLocation id, V value);
}
