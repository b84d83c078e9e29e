// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.core.particles;


public interface ParticleOptions {
}
