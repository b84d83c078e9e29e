// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/** The sounds of a block material. */
public class SoundType {
    /** The wood sound set. */
    public static final SoundType f_56736_ = material("wood");
    public static final SoundType STONE = material("stone");

    public final float volume, pitch;
    private final SoundEvent breakSound, placeSound, hitSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent placeSound, SoundEvent hitSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
    }

    private static SoundType material(String name) {
        return new SoundType(1.0F, 1.0F, sound(name, "break"), sound(name, "place"), sound(name, "hit"));
    }

    private static SoundEvent sound(String material, String action) {
        return new SoundEvent(new ResourceLocation("minecraft", "block." + material + "." + action));
    }

    public SoundEvent getPlaceSound() { return placeSound; }

    /** [getHitSound] */
    public SoundEvent m_56778_() { return hitSound; }
}
