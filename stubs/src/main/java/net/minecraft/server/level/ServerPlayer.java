// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The server's player. */
public class ServerPlayer extends Player {
    /** Sounds sent to this player alone (playNotifySound). */
    public final List<Level.Sound> notifySounds = new ArrayList<>();
    /** Mod packets sent to this player's client, in order. */
    public final List<Object> packets = new ArrayList<>();

    public ServerPlayer(ServerLevel level) {
        super(EntityType.PLAYER, level);
    }

    /** [serverLevel] */ public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    /** [playNotifySound] recorded in notifySounds. */
    @Override
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        notifySounds.add(new Level.Sound(this, m_20185_(), m_20186_(), m_20189_(), sound, source, volume, pitch));
    }
}
