// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 location;

    protected HitResult(Vec3 location) {
        this.location = location;
    }

    /** [getType] */
    public abstract HitResult.Type m_6662_();

    /** [getLocation] */
    public Vec3 m_82450_() {
        return location;
    }

    public static enum Type {
        MISS, BLOCK, ENTITY;
    }
}
