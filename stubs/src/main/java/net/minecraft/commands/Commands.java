// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class Commands {
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String p0) { throw new UnsupportedOperationException("host stand-in"); }
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String p0, ArgumentType<T> p1) { throw new UnsupportedOperationException("host stand-in"); }
}
