// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import host.Host;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * A packet channel between the host's client and its integrated server: each message is encoded,
 * decoded and handled on the other side.
 */
public class SimpleChannel {
    public record Message<M>(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
            Optional<NetworkDirection> direction) { }

    /** Every channel made, for the host's listing. */
    public static final List<SimpleChannel> ALL = new ArrayList<>();

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Message<?>> byId = new HashMap<>();
    /** Every message handled, on either side, in order. */
    public final List<Object> delivered = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
        ALL.add(this);
    }

    public ResourceLocation getName() {
        return name;
    }

    public Map<Integer, Message<?>> messages() {
        return byId;
    }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        registerMessage(id, type, encoder, decoder, handler, Optional.empty());
    }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
            Optional<NetworkDirection> direction) {
        if (byId.containsKey(id) || byType.containsKey(type)) {
            throw new IllegalStateException("message registered twice: " + id + " " + type.getName());
        }
        Message<M> m = new Message<>(id, type, encoder, decoder, handler, direction);
        byType.put(type, m);
        byId.put(id, m);
    }

    /** Client to server: handled on the server with the host's server player as sender. */
    public <M> void sendToServer(M msg) {
        ServerPlayer sender = Host.serverPlayerOfClient();
        if (sender == null) return; // not connected
        deliver(msg, NetworkDirection.PLAY_TO_SERVER, sender);
    }

    /** Server to client: handled on the client side when the host's client is among the targets. */
    public <M> void send(PacketDistributor.PacketTarget target, M msg) {
        for (ServerPlayer p : target.players) {
            p.packets.add(msg);
            if (p == Host.serverPlayerOfClient()) deliver(msg, NetworkDirection.PLAY_TO_CLIENT, null);
        }
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M msg, NetworkDirection dir, ServerPlayer sender) {
        Message<M> m = (Message<M>) byType.get(msg.getClass());
        if (m == null) throw new IllegalArgumentException("unregistered message " + msg.getClass().getName());
        if (m.direction().isPresent() && m.direction().get() != dir) {
            throw new IllegalStateException(msg.getClass().getSimpleName() + " may not travel " + dir);
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.m_130130_(m.id());
        m.encoder().accept(msg, buf);
        Message<M> received = (Message<M>) byId.get(buf.m_130242_());
        M decoded = received.decoder().apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(dir, sender);
        received.handler().accept(decoded, () -> ctx);
        delivered.add(decoded);
    }
}
