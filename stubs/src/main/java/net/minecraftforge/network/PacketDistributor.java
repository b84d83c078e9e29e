// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** Chooses the players a packet goes to. */
public class PacketDistributor<T> {
    public static final double TRACKING_RANGE = 128.0;
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> List.of(p));
    /** The entity itself when a player, and every player of its level that tracks it. */
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(e -> {
        List<ServerPlayer> out = new ArrayList<>();
        if (e.m_9236_() instanceof ServerLevel level) {
            for (ServerPlayer p : level.players()) {
                if (p == e || p.m_20280_(e) <= TRACKING_RANGE * TRACKING_RANGE) out.add(p);
            }
        }
        return out;
    });

    private final Function<T, List<ServerPlayer>> targets;

    private PacketDistributor(Function<T, List<ServerPlayer>> targets) {
        this.targets = targets;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(targets.apply(input.get()));
    }

    /** The resolved recipients. */
    public static class PacketTarget {
        public final List<ServerPlayer> players;

        PacketTarget(List<ServerPlayer> players) {
            this.players = players;
        }
    }
}
