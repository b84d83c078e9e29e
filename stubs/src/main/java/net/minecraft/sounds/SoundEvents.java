// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.sounds;


public class SoundEvents {
    public static SoundEvent f_11668_ = null;
    public static SoundEvent f_11669_ = null;
    public static SoundEvent f_11671_ = null;
    public static SoundEvent f_11675_ = null;
    public static SoundEvent f_11686_ = null;
    public static SoundEvent f_11687_ = null;
    public static SoundEvent f_11699_ = null;
    public static SoundEvent f_11745_ = null;
    public static SoundEvent f_11797_ = null;
    public static SoundEvent f_11841_ = null;
    public static SoundEvent f_11842_ = null;
    public static SoundEvent f_11843_ = null;
    public static SoundEvent f_11847_ = null;
    public static SoundEvent f_11871_ = null;
    public static SoundEvent f_11912_ = null;
    public static SoundEvent f_11913_ = null;
    public static SoundEvent f_11928_ = null;
    public static SoundEvent f_11930_ = null;
    public static SoundEvent f_11936_ = null;
    public static SoundEvent f_12008_ = null;
    public static SoundEvent f_12011_ = null;
    public static SoundEvent f_12012_ = null;
    public static SoundEvent f_12016_ = null;
    public static SoundEvent f_12019_ = null;
    public static SoundEvent f_12055_ = null;
    public static SoundEvent f_12088_ = null;
    public static SoundEvent f_12311_ = null;
    public static SoundEvent f_12312_ = null;
    public static SoundEvent f_12322_ = null;
    public static SoundEvent f_12323_ = null;
    public static SoundEvent f_12523_ = null;
    public static SoundEvent f_12524_ = null;
    public static SoundEvent f_144243_ = null;
}
