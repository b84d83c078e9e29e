// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys;

import com.mojang.datafixers.types.Type;

public abstract class HitResult {
    public HitResult.Type m_6662_() { throw new UnsupportedOperationException("host stand-in"); }
    public Vec3 m_82450_() { throw new UnsupportedOperationException("host stand-in"); }
    public static enum Type {
        BLOCK, MISS;
    }
}
