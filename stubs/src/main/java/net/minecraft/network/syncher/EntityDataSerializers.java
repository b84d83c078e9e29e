// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.syncher;

import net.minecraft.nbt.CompoundTag;

public class EntityDataSerializers {
    /** [INT] */
    public static final EntityDataSerializer<Integer> f_135028_ = named("int");
    /** [FLOAT] */
    public static final EntityDataSerializer<Float> f_135029_ = named("float");
    /** [BOOLEAN] */
    public static final EntityDataSerializer<Boolean> f_135035_ = named("boolean");
    /** [COMPOUND_TAG] */
    public static final EntityDataSerializer<CompoundTag> f_135042_ = named("compound_tag");

    private static <T> EntityDataSerializer<T> named(String name) {
        return new EntityDataSerializer<>() {
            public String toString() { return name; }
        };
    }
}
