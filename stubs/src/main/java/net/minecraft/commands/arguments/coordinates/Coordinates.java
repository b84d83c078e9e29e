// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.commands.arguments.coordinates;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

/** Parsed, possibly relative (~) coordinates, resolved against a command source. */
public interface Coordinates {
    BlockPos getBlockPos(CommandSourceStack source);
}
