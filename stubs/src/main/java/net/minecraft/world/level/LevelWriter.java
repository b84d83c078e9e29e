// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface LevelWriter {
    /** [addFreshEntity] */
    boolean m_7967_(Entity entity);
}
