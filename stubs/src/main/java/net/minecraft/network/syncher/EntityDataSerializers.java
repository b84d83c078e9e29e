// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.network.syncher;

import net.minecraft.nbt.CompoundTag;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class EntityDataSerializers {
    public static EntityDataSerializer<Integer> f_135028_ = null;
    public static EntityDataSerializer<Float> f_135029_ = null;
    public static EntityDataSerializer<Boolean> f_135035_ = null;
    public static EntityDataSerializer<CompoundTag> f_135042_ = null;
}
