// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** The host's sound events used here; each is named (minecraft:<field>) by its field. */
public class SoundEvents {
    public static final SoundEvent f_11668_ = of("f_11668_");
    public static final SoundEvent f_11669_ = of("f_11669_");
    public static final SoundEvent f_11671_ = of("f_11671_");
    public static final SoundEvent f_11675_ = of("f_11675_");
    public static final SoundEvent f_11686_ = of("f_11686_");
    public static final SoundEvent f_11687_ = of("f_11687_");
    public static final SoundEvent f_11699_ = of("f_11699_");
    public static final SoundEvent f_11745_ = of("f_11745_");
    public static final SoundEvent f_11797_ = of("f_11797_");
    public static final SoundEvent f_11841_ = of("f_11841_");
    public static final SoundEvent f_11842_ = of("f_11842_");
    public static final SoundEvent f_11843_ = of("f_11843_");
    public static final SoundEvent f_11847_ = of("f_11847_");
    public static final SoundEvent f_11871_ = of("f_11871_");
    public static final SoundEvent f_11912_ = of("f_11912_");
    public static final SoundEvent f_11913_ = of("f_11913_");
    public static final SoundEvent f_11928_ = of("f_11928_");
    public static final SoundEvent f_11930_ = of("f_11930_");
    public static final SoundEvent f_11936_ = of("f_11936_");
    public static final SoundEvent f_12008_ = of("f_12008_");
    public static final SoundEvent f_12011_ = of("f_12011_");
    public static final SoundEvent f_12012_ = of("f_12012_");
    public static final SoundEvent f_12016_ = of("f_12016_");
    public static final SoundEvent f_12019_ = of("f_12019_");
    public static final SoundEvent f_12055_ = of("f_12055_");
    public static final SoundEvent f_12088_ = of("f_12088_");
    public static final SoundEvent f_12311_ = of("f_12311_");
    public static final SoundEvent f_12312_ = of("f_12312_");
    public static final SoundEvent f_12322_ = of("f_12322_");
    public static final SoundEvent f_12323_ = of("f_12323_");
    public static final SoundEvent f_12523_ = of("f_12523_");
    public static final SoundEvent f_12524_ = of("f_12524_");
    public static final SoundEvent f_144243_ = of("f_144243_");

    /**
     * Each event's id is minecraft plus its own field name, whereas Minecraft registers these
     * events under their real dotted sound names, so ids and toString output differ from the
     * game's.
     */
    private static SoundEvent of(String name) { return new SoundEvent(new ResourceLocation("minecraft", name)); }
}
