/*
 * Hooks Forge player events to per-player prone and SMG state. The END phase of each tick runs
 * ProneManager.enforce for every player and KitbashSmgItem.tickPlayer for server players only.
 * Logout and respawn clear both stores by the player's UUID. When a server player starts tracking
 * a prone player, only that viewer is sent a prone sync packet.
 */
package com.pelrino;

import com.pelrino.item.KitbashSmgItem;
import com.pelrino.net.ModNetwork;
import com.pelrino.net.ProneSyncPacket;
import com.pelrino.prone.ProneManager;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * Player ticking for prone state and the SMG, per-player state cleanup on logout and respawn,
 * and prone state sync to players that start tracking a prone player.
 */
@Mod.EventBusSubscriber(modid = "pelrino", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SmgEvents {

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so filtering to END runs this work
		// once per tick.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		ProneManager.enforce(event.player);
		if (event.player instanceof ServerPlayer serverPlayer) {
			KitbashSmgItem.tickPlayer(serverPlayer);
		}
	}

	@SubscribeEvent
	public static void onLogout(PlayerEvent.PlayerLoggedOutEvent event) {
		ProneManager.forget(event.getEntity().m_20148_());
		KitbashSmgItem.forget(event.getEntity().m_20148_());
	}

	@SubscribeEvent
	public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
		ProneManager.forget(event.getEntity().m_20148_());
		KitbashSmgItem.forget(event.getEntity().m_20148_());
	}

	@SubscribeEvent
	public static void onStartTracking(PlayerEvent.StartTracking event) {
		// Nothing is sent for targets that are not prone, and only the newly tracking viewer
		// receives the packet.
		if (event.getTarget() instanceof Player target && event.getEntity() instanceof ServerPlayer viewer
				&& ProneManager.isProne(target)) {
			ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> viewer),
					new ProneSyncPacket(target.m_20148_(), true));
		}
	}
}
