// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core.particles;


/** A particle type without data, used directly as its own options. */
public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(String name) { super(name); }
}
