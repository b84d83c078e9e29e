// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public interface ICapabilityProvider {
    /** The capability when this object offers it, else an empty optional. */
    default <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return LazyOptional.empty();
    }
}
