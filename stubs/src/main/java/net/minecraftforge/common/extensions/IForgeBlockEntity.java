// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.common.extensions;

import net.minecraft.world.phys.AABB;

public interface IForgeBlockEntity {
    /** The box outside of which the block entity is not drawn. */
    AABB getRenderBoundingBox();
}
