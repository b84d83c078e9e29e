/*
 * Tests the command whistle: a plain use marches soldiers to the looked-at point, a use with
 * f_92090_ held orders them to fall back to their owner, and the V, B, N and M keys cycle the
 * division, halt, follow and set the stance. Its static helpers, enlist, hold, lastMessage, use
 * and key, are imported by DivisionTest as well. Host.level.sounds keeps growing through a test,
 * so each sound count includes the signals played before it.
 */
package com.pelrino.orders;

import static org.junit.jupiter.api.Assertions.*;

import com.pelrino.entity.SoldierEntity;
import com.pelrino.init.ModItems;
import com.pelrino.soldier.SoldierMode;
import com.pelrino.soldier.SoldierStance;
import host.Host;
import net.minecraft.client.KeyMapping;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Job 15: the command whistle's use, sneak-use and order keys V B N M. */
class WhistleTest {
    ServerPlayer p;
    ItemStack whistle;

    @BeforeEach
    void start() {
        p = Host.start();
        whistle = new ItemStack(ModItems.COMMAND_WHISTLE.get());
    }

    /** Enlists a soldier the player's way: papers used on the floor. */
    static SoldierEntity enlist(ServerPlayer p, int x, int z) {
        hold(p, new ItemStack(ModItems.ENLISTMENT_PAPERS.get()));
        Host.useItemOn(p, InteractionHand.MAIN_HAND, new BlockPos(x, 0, z), Direction.UP);
        // The last SoldierEntity in the level's entity list is taken as the one just enlisted, so
        // each enlist is expected to add exactly one.
        return (SoldierEntity) Host.level.entities().stream().filter(e -> e instanceof SoldierEntity)
                .reduce((a, b) -> b).orElseThrow();
    }

    static void hold(ServerPlayer p, ItemStack stack) {
        // Puts the stack into whichever hotbar slot is selected, replacing what was there.
        p.m_150109_().m_6836_(p.m_150109_().selected, stack);
    }

    static String lastMessage(ServerPlayer p) {
        // Throws when no message has been shown yet, unlike GunFixture.bar, which returns an empty
        // string.
        return p.actionBarMessages.get(p.actionBarMessages.size() - 1).getString();
    }

    static InteractionResult use(ServerPlayer p) {
        return Host.useItem(p, InteractionHand.MAIN_HAND);
    }

    static void key(KeyMapping k) {
        // One tick after the press lets the mod act on it before the test checks the result.
        Host.press(k);
        Host.tick();
    }

    /** Presses the key mapping the mod registered with that default key. */
    static void key(int glfw) {
        key(Host.key(glfw));
    }

    static String name(ItemStack stack) {
        // The displayed name carries the selected division in brackets, so the tests read the
        // division from it.
        return stack.m_41720_().m_7626_(stack).getString();
    }

    @Test
    void useMarchesToTheLookedAtPointAndTheSoldierArrives() {
        SoldierEntity s = enlist(p, 8, -8);
        hold(p, whistle);
        Host.aim(0, 20); // the floor about four blocks south
        assertEquals(InteractionResult.CONSUME, use(p));
        assertEquals(SoldierMode.MARCH, s.getMode());
        // Only x and z are checked here: the target is 0, 4.
        assertEquals(List.of(0, 4), List.of(s.getMoveTarget().m_123341_(), s.getMoveTarget().m_123343_()));
        assertEquals("1 soldiers (All divisions) marching", lastMessage(p));
        assertEquals(2, Host.level.sounds.size()); // the advance signal
        assertEquals("Command Whistle [All divisions]", name(whistle));
        // Within 200 ticks the soldier reaches the point and switches itself to HOLD, ending
        // within 2.5 of z 4.5.
        Host.tick(200);
        assertEquals(SoldierMode.HOLD, s.getMode());
        assertEquals(4.5, s.m_20189_(), 2.5);
        // a miss: the surface 24 blocks out along the look
        Host.level.setBlock(new BlockPos(0, 5, 24), Blocks.STONE.m_49966_());
        Host.aim(0, 0); // level: the ray passes over the floor's edge
        use(p);
        // The stone's top at y 5 gives a target one block above it, at 0, 6, 24.
        assertEquals(new BlockPos(0, 6, 24), s.getMoveTarget());
    }

    @Test
    void sneakUseFallsBackToTheOwnerAndTheCooldownHolds12Ticks() {
        SoldierEntity s = enlist(p, 8, -8);
        // A second owner with a soldier of its own shows that only p's soldiers obey p's whistle.
        ServerPlayer other = Host.addPlayer(-5, 1, -5);
        SoldierEntity theirs = enlist(other, -4, -4);
        hold(p, whistle);
        Host.press(Host.minecraft.f_91066_.f_92090_);
        Host.tick();
        use(p);
        assertEquals(SoldierMode.FALL_BACK, s.getMode());
        // The fall back target is the owner's own block position.
        assertEquals(p.m_20183_(), s.getMoveTarget());
        assertEquals(SoldierMode.FOLLOW, theirs.getMode());
        assertEquals("1 soldiers (All divisions) falling back", lastMessage(p));
        Host.tick(13);
        assertEquals(2, Host.level.sounds.size());
        Host.tick();
        assertEquals(4, Host.level.sounds.size()); // the second burst, 14 ticks later
        // After this use, the whistle still returns PASS 11 ticks later and CONSUME at 12, which
        // fixes the cooldown length.
        use(p);
        Host.tick(11);
        assertEquals(InteractionResult.PASS, use(p));
        Host.tick();
        assertEquals(InteractionResult.CONSUME, use(p));
    }

    @Test
    void keysCycleDivisionHaltFollowAndStanceOnlyWithTheWhistle() {
        SoldierEntity s = enlist(p, 3, 3);
        hold(p, whistle);
        key(GLFW.GLFW_KEY_B);
        assertEquals(SoldierMode.HOLD, s.getMode());
        Host.tick(12);
        // Twelve ticks after B, the count stands at 7, including the sounds played earlier in the
        // test.
        assertEquals(7, Host.level.sounds.size()); // the halt signal
        key(GLFW.GLFW_KEY_N);
        assertEquals(SoldierMode.FOLLOW, s.getMode());
        key(GLFW.GLFW_KEY_M);
        assertEquals(SoldierStance.HOLD_FIRE, s.getStance()); // after the default, defensive
        assertEquals("1 soldiers (All divisions) set to Hold Fire", lastMessage(p));
        key(GLFW.GLFW_KEY_V);
        // V moves from All divisions to Division 1, as the held stack's name shows.
        assertEquals("Command Whistle [Division 1]", name(p.m_21205_()));
        key(GLFW.GLFW_KEY_B); // division 1 is empty: the soldier (division 0) is left alone
        assertEquals("0 soldiers (Division 1) halting", lastMessage(p));
        for (int i = 0; i < 10; i++) key(GLFW.GLFW_KEY_V);
        assertEquals("Selected: All divisions", lastMessage(p)); // 2..9, 0, then all again
        // the baton: B does nothing, V cycles from its default, division 1
        hold(p, new ItemStack(ModItems.OFFICER_BATON.get()));
        Host.tick();
        key(GLFW.GLFW_KEY_B);
        assertEquals(SoldierMode.FOLLOW, s.getMode());
        key(GLFW.GLFW_KEY_V);
        // The baton starts at Division 1, so one press of V gives 2.
        assertEquals("Officer Baton [Division 2]", name(p.m_21205_()));
    }
}
