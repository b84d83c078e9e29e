// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.client.gui.screens;

import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public abstract class Screen {
}
