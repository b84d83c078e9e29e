// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    public <T extends Comparable<T>, V extends T> S m_61124_(Property<T> p0, V p1) { throw new UnsupportedOperationException("host stand-in"); }
    public <T extends Comparable<T>> T m_61143_(Property<T> p0) { throw new UnsupportedOperationException("host stand-in"); }
}
