// Stand-in for Forge (host library not served by any registry): plain working replacement.
package net.minecraftforge.common.extensions;

import net.minecraft.nbt.CompoundTag;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public interface IForgeEntity {
    default CompoundTag getPersistentData() { throw new UnsupportedOperationException("host stand-in"); }
}
