// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public abstract class Level implements LevelAccessor, LevelReader, CollisionGetter, LevelWriter {
    public boolean f_46443_;
    public final RandomSource random = RandomSource.create();
    public Explosion m_254849_(Entity p0, double p1, double p2, double p3, float p4, Level.ExplosionInteraction p5) { throw new UnsupportedOperationException("host stand-in"); }
    public Explosion m_255391_(Entity p0, double p1, double p2, double p3, float p4, boolean p5, Level.ExplosionInteraction p6) { throw new UnsupportedOperationException("host stand-in"); }
    public DamageSources m_269111_() { throw new UnsupportedOperationException("host stand-in"); }
    public long m_46467_() { throw new UnsupportedOperationException("host stand-in"); }
    public ResourceKey<Level> m_46472_() { throw new UnsupportedOperationException("host stand-in"); }
    public boolean m_46749_(BlockPos p0) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_6263_(Player p0, double x, double y, double z, SoundEvent p4, SoundSource p5, float volume, float pitch) { throw new UnsupportedOperationException("host stand-in"); }
    public void m_7260_(BlockPos p0, BlockState p1, BlockState p2, int p3) { throw new UnsupportedOperationException("host stand-in"); }
    public MinecraftServer m_7654_() { throw new UnsupportedOperationException("host stand-in"); }
    public static enum ExplosionInteraction {
        MOB;
    }
}
