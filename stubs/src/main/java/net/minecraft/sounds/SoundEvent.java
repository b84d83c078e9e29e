// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation location) { this.location = location; }

    public String toString() { return "SoundEvent[" + location + "]"; }
}
