// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.syncher;

import net.minecraft.nbt.CompoundTag;

public class EntityDataSerializers {
    public static EntityDataSerializer<Integer> f_135028_ = null;
    public static EntityDataSerializer<Float> f_135029_ = null;
    public static EntityDataSerializer<Boolean> f_135035_ = null;
    public static EntityDataSerializer<CompoundTag> f_135042_ = null;
}
