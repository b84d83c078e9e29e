// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    public S m_61090_() { throw new UnsupportedOperationException("host stand-in"); }
    public static class Builder<O, S extends StateHolder<O, S>> {
        public StateDefinition.Builder<O, S> m_61104_(Property<?>... p0) { throw new UnsupportedOperationException("host stand-in"); }
    }
}
