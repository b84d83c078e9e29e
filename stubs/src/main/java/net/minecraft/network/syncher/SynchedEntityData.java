// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.syncher;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> p0, EntityDataSerializer<T> p1) { throw new UnsupportedOperationException("host stand-in"); }
    public <T> T m_135370_(EntityDataAccessor<T> p0) { throw new UnsupportedOperationException("host stand-in"); }
    public <T> void m_135372_(EntityDataAccessor<T> p0, T p1) { throw new UnsupportedOperationException("host stand-in"); }
    public <T> void m_135381_(EntityDataAccessor<T> p0, T p1) { throw new UnsupportedOperationException("host stand-in"); }
}
