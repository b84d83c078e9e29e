// Stand-in host (Minecraft + Forge): loads the mod and runs one integrated server and its client.
package host;

import net.minecraft.server.level.ServerPlayer;

public final class Host {
    private Host() {
    }

    /** The server player of the host's connected client, null when none. */
    public static ServerPlayer serverPlayerOfClient() {
        return null;
    }
}
