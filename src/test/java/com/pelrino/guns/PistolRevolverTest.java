/*
 * Runs the pistol and the revolver through one shared scenario, parameterised by magazine size,
 * damage, range and reload time, then checks that the revolver's fire cooldown survives a slot
 * swap. Each test starts from the player that GunFixture creates before every test, with the gun
 * put in slot 0 and bullets in slot 5.
 */
package com.pelrino.guns;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelrino.client.ModKeyMappings;
import com.pelrino.init.ModItems;
import com.pelrino.item.KitbashRevolverItem;
import host.Host;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Jobs 4 (pistol) and 5 (revolver): dry fire, reload with R, damage and range. */
class PistolRevolverTest extends GunFixture {

    /**
     * reloadTicks is the tick count after the reload press at which the bar must still read
     * "Reloading..."; one tick later it must show a full magazine, so a reload that is one tick
     * off either way fails here.
     */
    private void dryFireReloadAndShoot(Item gun, int rounds, float damage, double range, int reloadTicks) {
        give(0, gun, 1);
        Host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals("Empty!", bar());
        give(5, ModItems.IRON_BULLET.get(), 20);
        Host.press(ModKeyMappings.RELOAD);
        Host.tick(reloadTicks);
        assertEquals("Reloading...", bar());
        Host.tick();
        assertEquals("Ammo: " + rounds + "/" + rounds, bar());

        // Targets stand on the z axis at range + 1 and range - 1 past the shooter's 0.5 offset, so
        // the first shot must fall short and the second connect; for the pistol that is z 49.5 and
        // z 47.5.
        ServerPlayer far = Host.addPlayer(0.5, 1, 0.5 + range + 1);
        Host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(20, far.m_21223_(), "out of range");
        // Twenty ticks let the cooldown from the first shot run out before the second.
        Host.tick(20);
        ServerPlayer near = Host.addPlayer(0.5, 1, 0.5 + range - 1);
        Host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(20 - damage, near.m_21223_(), 1e-4);
        // Both shots spend a round whether they hit or not, so two come off the full magazine.
        assertEquals("Ammo: " + (rounds - 2) + "/" + rounds, bar());
    }

    @Test
    void pistol() {
        dryFireReloadAndShoot(ModItems.KITBASH_PISTOL.get(), 8, 7, 48, 34);
    }

    @Test
    void revolver() {
        dryFireReloadAndShoot(ModItems.KITBASH_REVOLVER.get(), 6, 11, 56, 48);
    }

    @Test
    void switchingAwayMidCycleKeepsTheFireCooldown() {
        // The gun is loaded directly, without a reload, so only the fire and swap sequence is
        // tested.
        ItemStack gun = give(0, ModItems.KITBASH_REVOLVER.get(), 1);
        KitbashRevolverItem.setAmmo(gun, 6);
        fireSwapAwayAndBackAndFire();
        assertEquals(5, KitbashRevolverItem.getAmmo(gun));
    }
}
