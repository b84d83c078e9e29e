// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class Options {
    public KeyMapping f_92085_;
    public KeyMapping f_92089_;
    public KeyMapping f_92090_;
    public KeyMapping f_92091_;
    public KeyMapping f_92095_;
}
