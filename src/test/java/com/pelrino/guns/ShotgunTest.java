package com.pelrino.guns;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelrino.client.ModKeyMappings;
import com.pelrino.entity.SoldierEntity;
import com.pelrino.init.ModEntities;
import com.pelrino.init.ModItems;
import com.pelrino.item.KitbashShotgunItem;
import host.Host;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** Job 6: the shotgun's shell-by-shell reload and its nine-pellet shot. */
class ShotgunTest extends GunFixture {

    @Test
    void loadsShellByShellThenNinePelletsFallOffPastSixBlocks() {
        // The stacks returned by give are the ones in the inventory, so later checks read the live
        // ammo and shell counts.
        ItemStack gun = give(0, ModItems.KITBASH_SHOTGUN.get(), 1);
        ItemStack shells = give(5, ModItems.IRON_BULLET.get(), 2);
        Host.press(ModKeyMappings.RELOAD);
        Host.tick(14); // the press tick, 8 ticks to open, then the shell goes in 5 ticks into its 10
        assertEquals(1, KitbashShotgunItem.getAmmo(gun));
        // Each further shell takes 10 ticks.
        Host.tick(10);
        assertEquals(2, KitbashShotgunItem.getAmmo(gun));
        assertEquals(0, shells.m_41613_());
        Host.tick(17); // no shell left: the 12-tick close ends the reload
        assertEquals("Ammo: 2/6", bar());

        SoldierEntity near = Host.spawn(ModEntities.SOLDIER.get(), 0.5, 1, 3.5);
        // At pitch 6, all nine pellets land on the soldier at z 3.5, so 24 - 9 x 2.4 = 2.4
        // remains.
        Host.aim(0, 6);
        Host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(24 - 9 * 2.4f, near.m_21223_(), 1e-3);
        // The near soldier is dealt with by m_146870_, and 20 ticks pass so the pump has cycled
        // before the second shot.
        near.m_146870_();
        Host.tick(20);
        SoldierEntity far = Host.spawn(ModEntities.SOLDIER.get(), 0.5, 1, 8);
        Host.useItem(player, InteractionHand.MAIN_HAND);
        // Damage falls off linearly past 6 blocks over 26 more, each pellet scaled by 1 - fade x
        // 0.7; here hypot(7.5, 1.62) is about 7.67, so fade is about 0.064 and each pellet does
        // about 2.29.
        double fade = (Math.hypot(7.5, 1.62) - 6) / 26;
        assertEquals(24 - 9 * 2.4 * (1 - fade * 0.7), far.m_21223_(), 1e-3);
    }

    @Test
    void switchingSlotStopsTheReloadKeepingLoadedShellsButNotThePump() {
        ItemStack gun = give(0, ModItems.KITBASH_SHOTGUN.get(), 1);
        ItemStack shells = give(5, ModItems.IRON_BULLET.get(), 10);
        Host.press(ModKeyMappings.RELOAD);
        Host.tick(3);
        Host.useItem(player, InteractionHand.MAIN_HAND); // empty mid-reload: no dry fire
        assertEquals("Reloading...", bar());
        // Twenty-one more ticks, 24 after the press, load the second shell; the swap then cancels
        // the reload, keeping both shells and having spent 2 of the 10 bullets.
        Host.tick(21);
        player.m_150109_().selected = 1;
        Host.tick();
        assertEquals("Reload cancelled", bar());
        assertEquals(2, KitbashShotgunItem.getAmmo(gun));
        assertEquals(8, shells.m_41613_());

        player.m_150109_().selected = 0;
        fireSwapAwayAndBackAndFire(); // the pump cooldown outlasts the swap
        assertEquals(1, KitbashShotgunItem.getAmmo(gun));
    }
}
