/*
 * Tests the SMG: holding the f_92095_ mapping fires automatically, each shot kicks the client's
 * pitch upward, the kick grows within a burst and resets after a pause, the pitch stops at -90,
 * and a reload takes bullets from the inventory after 44 ticks. nextKick is shared with ProneTest
 * and measures one shot's kick as the fall in the local player's pitch. Each test starts with a
 * full magazine in slot 0 and one tick run.
 */
package com.pelrino.smg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrino.client.ModKeyMappings;
import com.pelrino.init.ModEntities;
import com.pelrino.init.ModItems;
import com.pelrino.item.KitbashSmgItem;
import host.Host;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 7 (SMG fire, recoil, reload) and issue 3's recoil-to-client test. */
class SmgTest {
    private ServerPlayer player;
    private ItemStack smg;
    private KeyMapping use;

    @BeforeEach
    void start() {
        player = Host.start();
        use = Host.minecraft.f_91066_.f_92095_;
        smg = new ItemStack(ModItems.KITBASH_SMG.get());
        KitbashSmgItem.setAmmo(smg, KitbashSmgItem.MAX_AMMO);
        player.m_150109_().m_6836_(0, smg);
        Host.tick();
    }

    /** Ticks (use held) until the next shot kicks the client view; returns that pitch kick. */
    static float nextKick() {
        float before = Host.localPlayer.m_146909_();
        for (int i = 0; i < 10; i++) {
            Host.tick();
            // Pitch falls as the view kicks up, so before minus after is positive; up to ten ticks
            // are tried to wait for the next shot.
            if (Host.localPlayer.m_146909_() != before) return before - Host.localPlayer.m_146909_();
        }
        throw new AssertionError("no shot");
    }

    static List<String> messages(ServerPlayer p) {
        return p.actionBarMessages.stream().map(Component::getString).toList();
    }

    @Test
    void holdingUseFiresAutomaticallyAndKicksTheClientView() {
        LivingEntity target = Host.spawn(ModEntities.SOLDIER.get(), 0.5, 1, 6.5); // beyond use reach
        Host.aim(0, 7); // at its middle
        Host.press(use);
        Host.tick(2);
        // Two ticks in, one shot has gone, 32 to 31, and the soldier's 24 drops by
        // KitbashSmgItem.DAMAGE.
        assertEquals(31, KitbashSmgItem.getAmmo(smg));
        assertEquals(24 - KitbashSmgItem.DAMAGE, target.m_21223_(), "hitscan hit");
        Host.tick(10);
        // 2/3-tick interleave: shots on the 2nd, 4th, 7th, 9th and 12th tick of the hold.
        assertEquals(27, KitbashSmgItem.getAmmo(smg));
        // Five shots from pitch 7 must have lifted the view past 4.5.
        assertTrue(Host.localPlayer.m_146909_() < 7 - 2.5F, "recoil kicked the client view up");
        assertTrue(Host.level.sounds.size() >= 10);
        Host.release(use);
        Host.tick(10);
        // After release and 10 ticks, the server's pitch has caught up with the client's.
        assertEquals(Host.localPlayer.m_146909_(), player.m_146909_(), "the server follows the client view");
        assertEquals(27, KitbashSmgItem.getAmmo(smg), "release stops fire");
    }

    @Test
    void kickGrowsOverABurstAndResetsAfterAPause() {
        Host.press(use);
        float first = nextKick();
        // First round: (0.6..0.8) x 1.03.
        assertTrue(first >= 0.6F && first <= 0.83F, "first kick " + first);
        float late = 0;
        for (int i = 0; i < 15; i++) late = nextKick();
        // By the 16th shot, the kick must exceed the first-round maximum of 0.83.
        assertTrue(late > 0.83F, "16th kick " + late);
        Host.release(use);
        // Ten idle ticks count as a pause, so the next press starts a fresh burst.
        Host.tick(10);
        Host.press(use);
        float again = nextKick();
        assertTrue(again <= 0.83F, "burst reset after a pause " + again);
    }

    @Test
    void recoilNeverTurnsTheViewPastStraightUp() {
        Host.aim(0, -85);
        Host.press(use);
        Host.tick(30);
        // Starting from -85, 30 ticks of kicks would pass -90, so this shows the pitch is held at
        // -90.
        assertEquals(-90, Host.localPlayer.m_146909_());
    }

    @Test
    void reloadTakes44TicksFromInventoryAmmoAndDryFiresWhenEmpty() {
        KitbashSmgItem.setAmmo(smg, 0);
        ItemStack bullets = new ItemStack(ModItems.IRON_BULLET.get(), 40);
        player.m_150109_().m_6836_(5, bullets);
        Host.press(use);
        // Holding use for 14 ticks on an empty magazine still gives only one dry fire message.
        Host.tick(14);
        Host.release(use);
        Host.tick();
        assertEquals(List.of("Empty!"), messages(player), "one empty message per trigger press");
        player.actionBarMessages.clear();

        Host.press(ModKeyMappings.RELOAD);
        // Pressing and releasing before the tick is enough to start the reload.
        Host.release(ModKeyMappings.RELOAD);
        Host.tick();
        Host.press(use);
        // Use stays held through the reload: 43 ticks in, there is neither a shot nor a refill,
        // and the 44th tick completes it.
        Host.tick(43);
        assertEquals(0, KitbashSmgItem.getAmmo(smg), "no fire and no refill before 44 ticks");
        Host.release(use);
        Host.tick();
        assertEquals(32, KitbashSmgItem.getAmmo(smg));
        // The reload loads 32 of the 40 bullets, leaving 8.
        assertEquals(8, bullets.m_41613_());
        assertEquals(List.of("Reloading...", "Ammo: 32/32"), messages(player));

        // Full magazine: refused. Reload cancelled by switching slot.
        Host.press(ModKeyMappings.RELOAD);
        Host.tick();
        KitbashSmgItem.setAmmo(smg, 10);
        Host.press(ModKeyMappings.RELOAD);
        Host.tick();
        player.m_150109_().selected = 1;
        // Fifty ticks in slot 1 outlast the 44-tick reload, yet the ammo stays at 10.
        Host.tick(50);
        assertEquals(10, KitbashSmgItem.getAmmo(smg));
        // Entries 2 to 4 follow the "Reloading..." and "Ammo: 32/32" already checked above.
        assertEquals(List.of("Already full", "Reloading...", "Reload cancelled"),
                messages(player).subList(2, 5));
    }
}
