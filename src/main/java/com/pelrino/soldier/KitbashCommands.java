/*
 * Registers the kitbash command tree when the command registration event fires, and routes every
 * leaf to a DivisionOrders call for the player running it. Order and stance leaves without a
 * division argument use DivisionSelector.ALL. Fallbackpoint set and clear default to division 0,
 * whose point getFallback also uses for divisions that have none of their own. Order leaves return
 * the number of soldiers affected as the command result.
 */
package com.pelrino.soldier;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Command surface for the division system: a fixed {@code /kitbash} tree driving
 * {@link DivisionOrders}.
 *
 * <pre>
 *   /kitbash march &lt;pos&gt; [division]
 *   /kitbash follow [division]
 *   /kitbash halt [division]
 *   /kitbash fallback [division]
 *   /kitbash fallbackpoint set|clear [division]
 *   /kitbash stance aggressive|defensive|holdfire [division]
 * </pre>
 */
@Mod.EventBusSubscriber(modid = "pelrino", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class KitbashCommands {

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> d = event.getDispatcher();

        // Each subcommand puts an executes on its literal for the form without a division and adds
        // a division child for the explicit form; march needs pos before the optional division.
        d.register(Commands.m_82127_("kitbash")
                .then(Commands.m_82127_("march")
                        .then(Commands.m_82129_("pos", BlockPosArgument.m_118239_())
                                .executes(c -> march(c, DivisionSelector.ALL))
                                .then(division().executes(c -> march(c, div(c))))))
                .then(Commands.m_82127_("follow")
                        .executes(c -> DivisionOrders.follow(player(c), DivisionSelector.ALL))
                        .then(division().executes(c -> DivisionOrders.follow(player(c), div(c)))))
                .then(Commands.m_82127_("halt")
                        .executes(c -> DivisionOrders.halt(player(c), DivisionSelector.ALL))
                        .then(division().executes(c -> DivisionOrders.halt(player(c), div(c)))))
                .then(Commands.m_82127_("fallback")
                        .executes(c -> DivisionOrders.fallBack(player(c), DivisionSelector.ALL))
                        .then(division().executes(c -> DivisionOrders.fallBack(player(c), div(c)))))
                .then(Commands.m_82127_("fallbackpoint")
                        .then(Commands.m_82127_("set")
                                .executes(c -> setPoint(c, 0))
                                .then(division().executes(c -> setPoint(c, div(c)))))
                        .then(Commands.m_82127_("clear")
                                .executes(c -> clearPoint(c, 0))
                                .then(division().executes(c -> clearPoint(c, div(c))))))
                .then(Commands.m_82127_("stance")
                        .then(stance("aggressive", SoldierStance.AGGRESSIVE))
                        .then(stance("defensive", SoldierStance.DEFENSIVE))
                        .then(stance("holdfire", SoldierStance.HOLD_FIRE))));
    }

    /**
     * The 0 to MAX_DIVISION range rejects -1 when parsing, so ALL can only be reached by leaving
     * the argument out. A new builder is made for each branch, each with its own executes.
     */
    private static RequiredArgumentBuilder<CommandSourceStack, Integer> division() {
        return Commands.m_82129_("division", IntegerArgumentType.integer(0, DivisionSelector.MAX_DIVISION));
    }

    /**
     * Gives each stance literal both the ALL form and the division form, with the same stance
     * bound into both.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> stance(String name,
                                                                     SoldierStance stance) {
        return Commands.m_82127_(name)
                .executes(c -> DivisionOrders.setStance(player(c), DivisionSelector.ALL, stance))
                .then(division().executes(c -> DivisionOrders.setStance(player(c), div(c), stance)));
    }

    private static ServerPlayer player(CommandContext<CommandSourceStack> c)
            throws CommandSyntaxException {
        return c.getSource().m_81375_();
    }

    /**
     * Reads the division argument, so it is only called from executes attached under division().
     */
    private static int div(CommandContext<CommandSourceStack> c) {
        return IntegerArgumentType.getInteger(c, "division");
    }

    private static int march(CommandContext<CommandSourceStack> c, int division)
            throws CommandSyntaxException {
        BlockPos pos = BlockPosArgument.m_264582_(c, "pos");
        return DivisionOrders.march(player(c), division, pos);
    }

    /**
     * Stores the player's m_20183_ as the point and returns 1 whatever the outcome.
     */
    private static int setPoint(CommandContext<CommandSourceStack> c, int division)
            throws CommandSyntaxException {
        ServerPlayer p = player(c);
        DivisionOrders.setFallbackPoint(p, division, p.m_20183_());
        return 1;
    }

    /**
     * Returns 1 even when no point existed; only the message sent by clearFallbackPoint differs.
     */
    private static int clearPoint(CommandContext<CommandSourceStack> c, int division)
            throws CommandSyntaxException {
        DivisionOrders.clearFallbackPoint(player(c), division);
        return 1;
    }
}
