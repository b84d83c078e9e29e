// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.effect;

public class MobEffects {
    /** [DAMAGE_RESISTANCE] cuts damage by 20% per level. */ public static final MobEffect f_19606_ = new MobEffect("resistance");
}
