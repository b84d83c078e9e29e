// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.effect;


public class MobEffectInstance {
    public MobEffectInstance(MobEffect p0, int p1, int p2) {}
}
