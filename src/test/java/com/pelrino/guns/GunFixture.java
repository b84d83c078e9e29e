package com.pelrino.guns;

import host.Host;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;

/** Shared start for the gun tests: a fresh world, and ways to give items and read the action bar. */
abstract class GunFixture {
    ServerPlayer player;

    @BeforeEach
    void start() {
        player = Host.start();
    }

    ItemStack give(int slot, Item item, int count) {
        player.m_150109_().m_6836_(slot, new ItemStack(item, count));
        return player.m_150109_().m_8020_(slot);
    }

    /** Fires the gun in slot 0, holds slot 1 for a tick, then at once tries to fire again. */
    void fireSwapAwayAndBackAndFire() {
        Host.useItem(player, InteractionHand.MAIN_HAND);
        player.m_150109_().selected = 1;
        Host.tick();
        player.m_150109_().selected = 0;
        Host.useItem(player, InteractionHand.MAIN_HAND);
    }

    /** The last action bar message, rendered. */
    String bar() {
        List<Component> m = player.actionBarMessages;
        return m.isEmpty() ? "" : m.get(m.size() - 1).getString();
    }
}
