// Stand-in for Minecraft (host library not served by any registry): plain working replacement.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.arguments.ArgumentType;
import net.minecraft.core.BlockPos;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.world.phys.Vec3;

/** Reads {@code x y z}; each is an integer or {@code ~}/{@code ~N} relative to the source position. */
public class BlockPosArgument implements ArgumentType<Coordinates> {
    /** [blockPos] */
    public static BlockPosArgument m_118239_() { return new BlockPosArgument(); }

    /** [getLoadedBlockPos] the named position resolved against the source (every position counts as loaded) */
    public static BlockPos m_264582_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, Coordinates.class).getBlockPos(context.getSource());
    }

    @Override
    public int wordCount() { return 3; }

    @Override
    public Coordinates parse(String[] words) throws CommandSyntaxException {
        Axis x = axis(words[0]), y = axis(words[1]), z = axis(words[2]);
        return source -> {
            Vec3 at = source.getPosition();
            return BlockPos.m_274446_(new Vec3(x.resolve(at.f_82479_), y.resolve(at.f_82480_), z.resolve(at.f_82481_)));
        };
    }

    private record Axis(boolean relative, double value) {
        double resolve(double origin) { return relative ? origin + value : value; }
    }

    private static Axis axis(String word) throws CommandSyntaxException {
        try {
            if (word.startsWith("~")) return new Axis(true, word.length() == 1 ? 0 : Double.parseDouble(word.substring(1)));
            return new Axis(false, Integer.parseInt(word));
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid block position coordinate '" + word + "'");
        }
    }
}
