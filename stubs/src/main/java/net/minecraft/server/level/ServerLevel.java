// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.core.particles.ParticleOptions;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    @Override
    public List<ServerPlayer> players() {
        List<ServerPlayer> out = new ArrayList<>();
        for (Entity e : entities()) if (e instanceof ServerPlayer p) out.add(p);
        return out;
    }

    /** [getAllEntities] */
    public Iterable<Entity> m_8583_() {
        return entities();
    }

    /** [sendParticles] recorded; returns how many players are within 32 blocks to see them. */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(type, x, y, z, count));
        int reached = 0;
        for (ServerPlayer p : players()) {
            BlockPos b = p.m_20183_();
            double ox = b.m_123341_() + 0.5 - x, oy = b.m_123342_() + 0.5 - y, oz = b.m_123343_() + 0.5 - z;
            if (ox * ox + oy * oy + oz * oz < 32.0 * 32.0) reached++;
        }
        return reached;
    }

    /** [getDataStorage] */
    public DimensionDataStorage m_8895_() {
        return dataStorage;
    }

    /** Positions updated since the host last sent them to the client. */
    public final Set<BlockPos> changedBlocks = new LinkedHashSet<>();

    /** [sendBlockUpdated] marks the position; the host sends the block and its block entity's update at the tick's end. */
    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        changedBlocks.add(pos.m_7949_());
    }
}
