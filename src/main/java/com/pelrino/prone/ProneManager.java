/*
 * Tracks which players are prone in a shared set of UUIDs and changes their pose to match.
 * serverSetProne is the server entry point: it checks a request to lie down with canGoProne,
 * updates the set and pose through apply, tells KitbashSmgItem when the player stands up, and
 * sends a ProneSyncPacket. The pose goes through a setForcedPose found by reflection when the
 * lookup succeeds. Without it, apply only restores STANDING, and enforce must put SWIMMING back on
 * marked players.
 */
package com.pelrino.prone;

import com.pelrino.item.KitbashSmgItem;
import com.pelrino.net.ModNetwork;
import com.pelrino.net.ProneSyncPacket;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.PacketDistributor;

public final class ProneManager {

    private ProneManager() {}

    /**
     * A concurrent key set, so it can be read and changed from more than one thread without extra
     * locking.
     */
    private static final Set<UUID> PRONE = ConcurrentHashMap.newKeySet();

    /**
     * Null when the lookup fails; apply and enforce both switch to their other path on null.
     */
    private static final Method SET_FORCED_POSE = findForcedPoseSetter();

    private static Method findForcedPoseSetter() {
        try {
            return Entity.class.getMethod("setForcedPose", Pose.class);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static boolean isProne(Player player) {
        return PRONE.contains(player.m_20148_());
    }

    public static void mark(UUID id, boolean prone) {
        if (prone) {
            PRONE.add(id);
        } else {
            PRONE.remove(id);
        }
    }

    public static void forget(UUID id) {
        PRONE.remove(id);
    }

    public static void apply(Player player, boolean prone) {
        mark(player.m_20148_(), prone);
        if (SET_FORCED_POSE != null) {
            try {
                // Any exception from the reflective call is swallowed, so the set is updated even
                // if the pose was not.
                SET_FORCED_POSE.invoke(player, prone ? Pose.SWIMMING : null);
            } catch (Exception ignored) {
            }
        } else if (!prone) {
            player.m_20124_(Pose.STANDING);
        }

        player.m_6210_();
    }

    public static void enforce(Player player) {
        if (SET_FORCED_POSE == null && PRONE.contains(player.m_20148_())) {
            player.m_20124_(Pose.SWIMMING);
        }
    }

    public static boolean serverSetProne(ServerPlayer player, boolean prone) {
        // A request for the state the player is already in succeeds without applying anything or
        // sending a packet, so only real changes are broadcast.
        if (prone == isProne(player)) {
            return true;
        }
        // Only lying down is gated; standing up is always allowed.
        if (prone && !canGoProne(player)) {
            return false;
        }
        apply(player, prone);
        if (!prone) {
            KitbashSmgItem.onStandUp(player);
        }
        ModNetwork.CHANNEL.send(
                PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player),
                new ProneSyncPacket(player.m_20148_(), prone));
        return true;
    }

    private static boolean canGoProne(ServerPlayer player) {
        if (!(player.m_21205_().m_41720_() instanceof KitbashSmgItem)) {
            return false;
        }
        if (!player.m_6084_() || player.m_20159_() || player.m_20069_() || player.m_21255_()
                || player.m_5803_() || player.m_150110_().f_35935_) {
            return false;
        }
        // The last check passes the SWIMMING-pose dimensions, placed at the player's position by
        // m_20393_, to the level's m_45756_.
        return player.m_9236_().m_45756_(player,
                player.m_6972_(Pose.SWIMMING).m_20393_(player.m_20182_()));
    }
}
