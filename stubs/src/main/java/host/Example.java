// Stand-in host (Minecraft + Forge): example run of the mod in the host.
package host;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

/** Starts the host with the mod loaded, a flat world and one player, runs some ticks and prints what the mod registered. */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) {
        ServerPlayer player = Host.start();
        Host.tick(20);
        String ns = Host.modId + ":";
        System.out.println("mod " + Host.modId + " loaded by " + Host.mod.getClass().getName());
        ForgeRegistries.ALL.forEach(r -> r.getKeys().stream().filter(k -> k.toString().startsWith(ns))
                .forEach(k -> System.out.println("  registered " + k)));
        SimpleChannel.ALL.forEach(c -> System.out.println("  channel " + c.getName() + " with " + c.messages().size() + " packets"));
        System.out.println("  key mappings " + Host.keyMappings.size()
                + ", entity renderers " + Host.entityRenderers.size()
                + ", subscribers " + Host.subscribers.size());
        System.out.println("player at " + player.m_20182_() + " after " + Host.level.m_46467_() + " ticks");
    }
}
