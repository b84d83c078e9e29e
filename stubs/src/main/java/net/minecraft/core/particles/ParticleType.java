// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core.particles;


public abstract class ParticleType<T extends ParticleOptions> {
    private final String name;

    protected ParticleType(String name) { this.name = name; }

    public String toString() { return name; }
}
