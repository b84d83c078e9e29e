// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    public ClipContext(Vec3 from, Vec3 to, ClipContext.Block p2, ClipContext.Fluid p3, Entity p4) {}
    public static enum Block {
        COLLIDER, OUTLINE;
    }
    public static enum Fluid {
        NONE;
    }
}
