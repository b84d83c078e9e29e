// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.common.extensions;

import net.minecraft.nbt.CompoundTag;

public interface IForgeEntity {
    /** Data other code keeps on the entity; saved with it. */
    CompoundTag getPersistentData();
}
