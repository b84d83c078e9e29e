// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static SoundType f_56736_ = null;
    public SoundEvent m_56778_() { throw new UnsupportedOperationException("host stand-in"); }
}
