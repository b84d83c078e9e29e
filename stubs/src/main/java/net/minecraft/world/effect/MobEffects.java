// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.effect;


public class MobEffects {
    public static MobEffect f_19606_ = null;
}
