// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    public BlockParticleOption(ParticleType<BlockParticleOption> p0, BlockState p1) {}
}
