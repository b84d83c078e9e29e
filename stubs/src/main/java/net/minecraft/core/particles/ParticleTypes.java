// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core.particles;


public class ParticleTypes {
    public static SimpleParticleType f_123744_ = null;
    public static SimpleParticleType f_123747_ = null;
    public static SimpleParticleType f_123755_ = null;
    public static SimpleParticleType f_123756_ = null;
    public static SimpleParticleType f_123762_ = null;
    public static SimpleParticleType f_123777_ = null;
    public static ParticleType<BlockParticleOption> f_123794_ = null;
    public static SimpleParticleType f_123797_ = null;
    public static SimpleParticleType f_123812_ = null;
    public static SimpleParticleType f_123813_ = null;
}
