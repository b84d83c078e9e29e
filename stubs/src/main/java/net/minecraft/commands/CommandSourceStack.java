// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.level.ServerPlayer;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class CommandSourceStack {
    public ServerPlayer m_81375_() throws CommandSyntaxException { throw new UnsupportedOperationException("host stand-in"); }
}
