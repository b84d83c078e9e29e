/*
 * Covers the officer baton, the kitbash commands and the saved division data, using WhistleTest's
 * static helpers to enlist soldiers, put items in hand and read the last action bar message. One
 * baton stack is built before each test and put back in the selected slot before each use. While
 * the f_92090_ key is held, the baton resets a soldier's division and clears points instead of
 * assigning and setting them. Commands run through Host.command, whose int result the tests match
 * to the number of soldiers ordered, and a bad argument or a non-player source makes it throw
 * CommandSyntaxException.
 */
package com.pelrino.orders;

import static com.pelrino.orders.WhistleTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.pelrino.entity.SoldierEntity;
import com.pelrino.init.ModEntities;
import com.pelrino.init.ModItems;
import com.pelrino.soldier.DivisionData;
import com.pelrino.soldier.SoldierMode;
import com.pelrino.soldier.SoldierStance;
import host.Host;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 16 to 18: the officer baton, the /kitbash commands and the saved division data. */
class DivisionTest {
    ServerPlayer p;
    ItemStack baton;

    @BeforeEach
    void start() {
        p = Host.start();
        baton = new ItemStack(ModItems.OFFICER_BATON.get());
    }

    /**
     * The baton goes back into the selected slot first, so the helper works whatever the slot held
     * before.
     */
    private void useBatonOn(BlockPos pos, Direction face) {
        hold(p, baton);
        Host.useItemOn(p, InteractionHand.MAIN_HAND, pos, face);
    }

    /**
     * The soldier joins the baton's own division, which is 1 unless the baton was cycled.
     */
    private void assign(SoldierEntity s) {
        hold(p, baton);
        Host.interact(p, s, InteractionHand.MAIN_HAND);
    }

    @Test
    void batonAssignsItsDivisionAndSetsTheFallbackPoint() {
        SoldierEntity s = enlist(p, 8, 8);
        assign(s);
        assertEquals(1, s.getDivision());
        assertEquals("Soldier assigned to Division 1", lastMessage(p));
        useBatonOn(new BlockPos(-5, 0, -5), Direction.WEST); // the point is beside the clicked face
        // Clicking the west face of (-5, 0, -5) puts the point at x -6.
        assertEquals("Fallback point for Division 1 set at -6, 0, -5", lastMessage(p));
    }

    @Test
    void batonSneakResetsDivisionClearsThePointAndRefusesOthersSoldiers() {
        SoldierEntity s = enlist(p, 8, 8);
        assign(s);
        // The key stays held from here until the release below, so the next uses take the reset
        // and clear branch.
        Host.press(Host.minecraft.f_91066_.f_92090_);
        Host.tick();
        // Used on s with the key held, the baton sends it back to division 0.
        Host.interact(p, s, InteractionHand.MAIN_HAND);
        assertEquals(0, s.getDivision());
        useBatonOn(new BlockPos(2, 0, 2), Direction.UP); // nothing set yet: a harmless mistake
        assertEquals("No fallback point set for Division 1", lastMessage(p));
        Host.release(Host.minecraft.f_91066_.f_92090_);
        Host.tick();
        // Released, the baton sets the point again, so the held use after it has something to
        // clear.
        useBatonOn(new BlockPos(2, 0, 2), Direction.UP);
        Host.press(Host.minecraft.f_91066_.f_92090_);
        Host.tick();
        useBatonOn(new BlockPos(2, 0, 2), Direction.UP);
        assertEquals("Fallback point for Division 1 cleared", lastMessage(p));
        // an unowned soldier is claimed by the baton; another player's is refused
        SoldierEntity stray = Host.spawn(ModEntities.SOLDIER.get(), 5, 1, -5);
        ServerPlayer other = Host.addPlayer(6, 1, -6);
        // The other player holds the stack that m_41777_ returns, so p's baton stays in p's hand.
        hold(other, baton.m_41777_());
        Host.interact(other, stray, InteractionHand.MAIN_HAND);
        assertEquals(other.m_20148_(), stray.getOwnerId());
        // s belongs to p, so other's baton is refused and s keeps division 0 from the reset above.
        Host.interact(other, s, InteractionHand.MAIN_HAND);
        assertEquals("This soldier is not yours", lastMessage(other));
        assertEquals(0, s.getDivision());
    }

    @Test
    void commandsOrderTheNamedDivisionFromTheCommandLine() throws CommandSyntaxException {
        SoldierEntity a = enlist(p, 8, 8), b = enlist(p, -8, 8);
        // Without a division argument, all of p's soldiers are ordered.
        Host.command(p, "kitbash halt");
        assertEquals(List.of(SoldierMode.HOLD, SoldierMode.HOLD), List.of(a.getMode(), b.getMode()));
        assign(b);
        // Division 1 holds only b, so one soldier marches and a stays on HOLD.
        assertEquals(1, Host.command(p, "kitbash march 3 1 3 1"));
        assertEquals(List.of(SoldierMode.HOLD, SoldierMode.MARCH), List.of(a.getMode(), b.getMode()));
        assertEquals(new BlockPos(3, 1, 3), b.getMoveTarget());
        // follow without a division reaches both soldiers, hence 2.
        assertEquals(2, Host.command(p, "kitbash follow"));
        Host.command(p, "kitbash stance aggressive 1");
        assertEquals(List.of(SoldierStance.DEFENSIVE, SoldierStance.AGGRESSIVE), List.of(a.getStance(), b.getStance()));
        // Without a number, the stance reaches every division.
        Host.command(p, "kitbash stance holdfire");
        assertEquals(List.of(SoldierStance.HOLD_FIRE, SoldierStance.HOLD_FIRE), List.of(a.getStance(), b.getStance()));
        // the default point (division 0) serves divisions without their own; division 1 has its own
        Host.moveTo(-3.5, 1, -3.5);
        // Without a number, the point is set for division 0, the default; the player at -3.5 falls
        // into block -4.
        Host.command(p, "kitbash fallbackpoint set");
        Host.moveTo(4.5, 1, -6.5);
        Host.command(p, "kitbash fallbackpoint set 1");
        Host.command(p, "kitbash fallback");
        // a, with no point of its own, goes to the default point; b goes to division 1's point at
        // 4.5, -6.5, which is block 4, -7.
        assertEquals(List.of(new BlockPos(-4, 1, -4), new BlockPos(4, 1, -7)), List.of(a.getMoveTarget(), b.getMoveTarget()));
        Host.command(p, "kitbash fallbackpoint clear 1");
        // With its own point cleared, division 1 falls back to the default point.
        Host.command(p, "kitbash fallback 1");
        assertEquals(new BlockPos(-4, 1, -4), b.getMoveTarget());
    }

    @Test
    void commandsRefuseBadDivisionsAndNonPlayerSources() {
        SoldierEntity s = enlist(p, 8, 8);
        // Divisions 10 and -1 are both refused, and none of the refused commands reaches s, which
        // stays in FOLLOW.
        assertThrows(CommandSyntaxException.class, () -> Host.command(p, "kitbash halt 10"));
        assertThrows(CommandSyntaxException.class, () -> Host.command(p, "kitbash march 1 1 1 -1"));
        // A source built with no entity must be refused even for a valid command.
        CommandSourceStack console = new CommandSourceStack(null, new Vec3(0, 1, 0), Host.level);
        assertThrows(CommandSyntaxException.class, () -> Host.commands.execute("kitbash halt", console));
        assertEquals(SoldierMode.FOLLOW, s.getMode());
    }

    @Test
    void fallbackPointsAndDepotsSurviveASaveAndLoad() {
        SoldierEntity s = enlist(p, 8, 8);
        assign(s);
        // Clicking the top of (-6, 0, 6) puts division 1's point at -6, 1, 6.
        useBatonOn(new BlockPos(-6, 0, 6), Direction.UP);
        Host.level.setBlock(new BlockPos(4, 1, -4), Blocks.CHEST.m_49966_());
        Host.press(Host.minecraft.f_91066_.f_92090_);
        Host.tick();
        // With the key held, the baton used on the chest registers it as a depot for the
        // overworld.
        useBatonOn(new BlockPos(4, 1, -4), Direction.UP);
        Host.reloadData();
        // The point and the depot are read back after Host.reloadData, keyed by p's m_20148_ id.
        DivisionData after = DivisionData.get(Host.level);
        assertEquals(new BlockPos(-6, 1, 6), after.getExactFallback(p.m_20148_(), 1).pos);
        assertEquals(List.of(new BlockPos(4, 1, -4)), after.getDepots(p.m_20148_(), "minecraft:overworld"));
        hold(p, new ItemStack(ModItems.COMMAND_WHISTLE.get()));
        use(p); // still sneaking: fall back to the loaded point
        assertEquals(new BlockPos(-6, 1, 6), s.getMoveTarget());
    }
}
