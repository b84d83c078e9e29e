/*
 * Tests the prone state, which a quick double tap of f_92090_ enters while the SMG is held, the
 * bipod that deploys after lying still, and the ways prone ends: a tap of f_92089_, moving,
 * f_92091_ held with f_92085_, switching item, respawn and logout. Prone changes reach the
 * player's own client pose and reach trackers as ProneSyncPacket messages, counted by proneSyncs.
 * Each test starts ten ticks in with a full SMG in slot 0, and tap presses and releases a key over
 * two ticks.
 */
package com.pelrino.smg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrino.init.ModItems;
import com.pelrino.item.KitbashSmgItem;
import com.pelrino.net.ProneSyncPacket;
import com.pelrino.prone.ProneManager;
import host.Host;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 8 (prone and bipod) and 25 (player state cleanup). */
class ProneTest {
    private ServerPlayer player;
    private ItemStack smg;
    private Options keys;

    @BeforeEach
    void start() {
        player = Host.start();
        keys = Host.minecraft.f_91066_;
        smg = new ItemStack(ModItems.KITBASH_SMG.get());
        KitbashSmgItem.setAmmo(smg, KitbashSmgItem.MAX_AMMO);
        player.m_150109_().m_6836_(0, smg);
        Host.tick(10);
    }

    /**
     * One tap spans two ticks, so a double tap takes four.
     */
    private void tap(KeyMapping key) {
        Host.press(key);
        Host.tick();
        Host.release(key);
        Host.tick();
    }

    private void doubleTapSneak() {
        tap(keys.f_92090_);
        tap(keys.f_92090_);
    }

    private static long proneSyncs(ServerPlayer p) {
        // Counts only ProneSyncPacket messages among those sent to that player.
        return p.packets.stream().filter(m -> m instanceof ProneSyncPacket).count();
    }

    @Test
    void doubleTapSneakGoesProneAndLyingStillDeploysTheBipod() {
        ServerPlayer tracker = Host.addPlayer(4, 1, 4);
        doubleTapSneak();
        assertTrue(ProneManager.isProne(player));
        assertEquals(Pose.SWIMMING, player.getPose());
        assertEquals(Pose.SWIMMING, Host.localPlayer.getPose(), "synced to the player's own client");
        // The tracker is told once on entering prone and once more on leaving it below.
        assertEquals(1, proneSyncs(tracker), "and to its tracker");
        assertFalse(KitbashSmgItem.isDeployed(smg));

        // Eight ticks lying still deploy the bipod, both on smg and on the client's held item.
        Host.tick(8);
        assertTrue(KitbashSmgItem.isDeployed(smg));
        assertTrue(KitbashSmgItem.isDeployed(Host.localPlayer.m_21205_()));
        assertEquals("Bipod deployed", player.actionBarMessages.get(0).getString());
        Host.press(keys.f_92095_);
        // nextKick from SmgTest ticks with f_92095_ held until the first shot moves the client
        // pitch.
        float kick = SmgTest.nextKick();
        Host.release(keys.f_92095_);
        // Deployed kick: (0.6..0.8) x 1.03 x 0.3.
        assertTrue(kick > 0 && kick <= 0.25F, "deployed kick " + kick);

        // A tap of f_92089_ ends prone, stands the client pose up and folds the bipod.
        tap(keys.f_92089_);
        assertFalse(ProneManager.isProne(player));
        assertEquals(Pose.STANDING, Host.localPlayer.getPose());
        assertFalse(KitbashSmgItem.isDeployed(smg), "standing retracts the bipod");
        assertEquals(2, proneSyncs(tracker));
    }

    @Test
    void proneIsRefusedWithoutTheSmgOrRoom() {
        player.m_150109_().selected = 1;
        Host.tick();
        doubleTapSneak();
        assertFalse(ProneManager.isProne(player), "no SMG in hand");

        player.m_150109_().selected = 0;
        // The stone at (0, 1, 0) must leave no room to lie down, and neither refusal sends a
        // ProneSyncPacket to the player.
        Host.level.setBlock(new BlockPos(0, 1, 0), Blocks.STONE.m_49966_());
        Host.tick();
        doubleTapSneak();
        assertFalse(ProneManager.isProne(player), "no room");
        assertEquals(0, proneSyncs(player));

        // Two taps too far apart are not a double tap.
        Host.level.setBlock(new BlockPos(0, 1, 0), Blocks.AIR.m_49966_());
        tap(keys.f_92090_);
        // Eight ticks between taps is too slow; the second tap then pairs with the third.
        Host.tick(8);
        tap(keys.f_92090_);
        assertFalse(ProneManager.isProne(player), "slow taps");
        tap(keys.f_92090_);
        assertTrue(ProneManager.isProne(player), "the slow second tap starts a new pair");
    }

    @Test
    void movingRetractsTheBipodAndSprintForwardOrSwitchingItemStandsUp() {
        doubleTapSneak();
        Host.tick(8);
        assertTrue(KitbashSmgItem.isDeployed(smg));
        // A one-block move folds the bipod while the player stays prone.
        Host.moveTo(1.5, 1, 0.5);
        Host.tick();
        assertFalse(KitbashSmgItem.isDeployed(smg), "crawling folds the bipod");
        assertTrue(ProneManager.isProne(player));

        // Holding f_92091_ across a tap of f_92085_ makes the player stand up.
        Host.press(keys.f_92091_);
        tap(keys.f_92085_);
        Host.release(keys.f_92091_);
        assertFalse(ProneManager.isProne(player), "sprint + forward stands up");

        Host.tick(6);
        doubleTapSneak();
        assertTrue(ProneManager.isProne(player));
        player.m_150109_().selected = 1;
        Host.tick();
        assertFalse(ProneManager.isProne(player), "the SMG left the hand");
        assertEquals(Pose.STANDING, player.getPose());
    }

    @Test
    void logoutAndRespawnForgetProneAndSmgState() {
        doubleTapSneak();
        // Respawn must clear prone on the server and on the client, leaving both poses STANDING.
        Host.respawn(player);
        Host.tick();
        assertFalse(ProneManager.isProne(player));
        assertEquals(List.of(Pose.STANDING, Pose.STANDING), List.of(player.getPose(), Host.localPlayer.getPose()));

        // Mid-burst respawn: the burst (and its kick growth) starts over.
        Host.press(keys.f_92095_);
        // Sixteen kicks into a held burst, the respawn must restart the burst, so the next kick
        // falls back into the first-round range of at most 0.83.
        for (int i = 0; i < 16; i++) SmgTest.nextKick();
        Host.respawn(player);
        assertTrue(SmgTest.nextKick() <= 0.83F, "first-round kick again");
        Host.release(keys.f_92095_);

        Host.tick(6);
        doubleTapSneak();
        assertTrue(ProneManager.isProne(player));
        // Logging out also forgets prone.
        Host.logout(player);
        assertFalse(ProneManager.isProne(player));
    }

    @Test
    void aPlayerWhoStartsTrackingAPronePlayerIsTold() {
        // before is already tracking when prone begins, while viewer starts tracking afterwards;
        // viewer is told on tracking start, and before still has only its one sync.
        ServerPlayer before = Host.addPlayer(3, 1, 3);
        Host.tick();
        assertEquals(0, proneSyncs(before), "nothing to tell about a standing player");
        doubleTapSneak();
        ServerPlayer viewer = Host.addPlayer(-3, 1, 3);
        Host.tick();
        assertEquals(1, proneSyncs(viewer));
        assertEquals(1, proneSyncs(before), "an existing tracker is not told twice");
    }
}
