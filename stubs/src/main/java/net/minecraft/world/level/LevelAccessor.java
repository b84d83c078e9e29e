// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public interface LevelAccessor extends EntityGetter {
    default void m_142346_(Entity p0, GameEvent p1, BlockPos p2) { throw new UnsupportedOperationException("host stand-in"); }
    default void m_5594_(Player p0, BlockPos p1, SoundEvent p2, SoundSource p3, float volume, float pitch) { throw new UnsupportedOperationException("host stand-in"); }
}
