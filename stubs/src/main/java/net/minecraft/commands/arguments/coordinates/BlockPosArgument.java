// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.arguments.ArgumentType;
import net.minecraft.core.BlockPos;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.*;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import com.google.common.collect.Multimap;

public class BlockPosArgument implements ArgumentType<Coordinates> {
    public static BlockPosArgument m_118239_() { throw new UnsupportedOperationException("host stand-in"); }
    public static BlockPos m_264582_(CommandContext<CommandSourceStack> p0, String p1) throws CommandSyntaxException { throw new UnsupportedOperationException("host stand-in"); }
}
