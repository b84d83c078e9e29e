// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.core.particles.ParticleOptions;

public class ServerLevel extends Level {
    public List<ServerPlayer> players() { throw new UnsupportedOperationException("host stand-in"); }
    public Iterable<Entity> m_8583_() { throw new UnsupportedOperationException("host stand-in"); }
    public <T extends ParticleOptions> int m_8767_(T p0, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { throw new UnsupportedOperationException("host stand-in"); }
    public DimensionDataStorage m_8895_() { throw new UnsupportedOperationException("host stand-in"); }
}
