package com.pelrino.client;

import com.pelrino.prone.ProneManager;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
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

    /** Kicks the local player's view up by pitchKick (the pitch kept within -90..90) and sideways by yawKick. */
    public static void recoil(float pitchKick, float yawKick) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        player.m_146926_(Mth.m_14036_(player.m_146909_() - pitchKick, -90.0F, 90.0F));
        player.m_146922_(player.m_146908_() + yawKick);
    }
}
