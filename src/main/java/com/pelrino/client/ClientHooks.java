package com.pelrino.client;

import com.pelrino.prone.ProneManager;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientHooks {
    /**
     * Applies a server prone update right away when the player is in the client level, otherwise
     * keeps it by id.
     */
    public static void proneSync(UUID playerId, boolean prone) {
        Level level = Minecraft.m_91087_().f_91073_;
        Player player = level == null ? null : level.m_46003_(playerId);
        if (player != null) ProneManager.apply(player, prone);
        else ProneManager.mark(playerId, prone); // player not loaded client-side yet
    }
}
