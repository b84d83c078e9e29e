/*
 * Drives the rifle through a reload started by the raw R key, a hitscan hit, its fire cooldown, a
 * wall that blocks the shot, the item bar and the tooltip, then the empty, full and no-ammo
 * replies and a reload cancelled by switching slot. Timings are counted in Host ticks: the reload
 * completes on the 49th tick after the press (1 + 47 + 1), and a shot locks further fire for 18
 * ticks.
 */
package com.pelrino.guns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.pelrino.client.ModKeyMappings;
import com.pelrino.init.ModItems;
import com.pelrino.item.KitbashRifleItem;
import host.Host;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Job 3 (rifle) and the reload key of issue 3. */
class RifleTest extends GunFixture {

    @Test
    void pressingReloadLoadsTheRifleFromBulletsAndItFiresHitscan() {
        ItemStack rifle = give(0, ModItems.KITBASH_RIFLE.get(), 1);
        ItemStack bullets = give(5, ModItems.IRON_BULLET.get(), 10);
        // Presses whatever mapping Host.key returns for GLFW R instead of ModKeyMappings.RELOAD,
        // so the key lookup is exercised too.
        Host.press(Host.key(GLFW.GLFW_KEY_R));
        Host.tick();
        assertEquals("Reloading...", bar());
        Host.tick(47);
        assertEquals(0, KitbashRifleItem.getAmmo(rifle));
        Host.tick();
        assertEquals(6, KitbashRifleItem.getAmmo(rifle));
        // The rifle takes 6 of the 10 bullets, which leaves 4 in slot 5.
        assertEquals(4, bullets.m_41613_());

        ServerPlayer target = Host.addPlayer(0.5, 1, 8.5);
        Host.useItem(player, InteractionHand.MAIN_HAND);
        // The target at z 8.5 loses 14 of its 20, so 6 remain.
        assertEquals(20 - 14, target.m_21223_(), 1e-4);
        assertEquals("Ammo: 5/6", bar());
        // the 18-tick cycle: no second shot before it ends
        Host.tick(17);
        Host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(5, KitbashRifleItem.getAmmo(rifle));
        Host.tick();
        // Stone at (0, 2, 4) lies between the shooter and the target at z 8.5; the next shot still
        // spends a round (5 to 4), but the target keeps its 6.
        Host.level.setBlock(new BlockPos(0, 2, 4), Blocks.STONE.m_49966_());
        Host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals(4, KitbashRifleItem.getAmmo(rifle));
        assertEquals(6, target.m_21223_(), 1e-4, "the wall stops the shot");
        // ammo bar and tooltip
        assertEquals(Math.round(13 * 4 / 6f), rifle.m_41720_().m_142158_(rifle));
        List<Component> tip = new ArrayList<>();
        rifle.m_41720_().m_7373_(rifle, Host.level, tip, TooltipFlag.NORMAL);
        assertEquals("Ammo: 4/6", tip.get(0).getString());
    }

    @Test
    void emptyFullAndNoAmmoBranches() {
        ItemStack rifle = give(0, ModItems.KITBASH_RIFLE.get(), 1);
        Host.useItem(player, InteractionHand.MAIN_HAND);
        assertEquals("Empty!", bar());
        // A dry fire still puts a 10-tick cooldown on the rifle item.
        assertEquals(10, player.m_36335_().remaining(rifle.m_41720_()));
        Host.press(ModKeyMappings.RELOAD);
        Host.tick();
        // With no bullets anywhere in the inventory, the reload is refused with its own message.
        assertEquals("No ammo", bar());
        KitbashRifleItem.setAmmo(rifle, 6);
        Host.press(ModKeyMappings.RELOAD);
        Host.tick();
        assertEquals("Already full", bar());
    }

    @Test
    void switchingSlotCancelsTheReloadButNotTheBoltCycle() {
        ItemStack rifle = give(0, ModItems.KITBASH_RIFLE.get(), 1);
        ItemStack bullets = give(5, ModItems.IRON_BULLET.get(), 10);
        Host.press(ModKeyMappings.RELOAD);
        // Switching away 20 ticks into the reload cancels it; 60 ticks back in slot 0 then prove
        // that nothing resumes, no bullet was taken and no cooldown is left.
        Host.tick(20);
        player.m_150109_().selected = 1;
        Host.tick();
        assertEquals("Reload cancelled", bar());
        player.m_150109_().selected = 0;
        Host.tick(60);
        assertEquals(0, KitbashRifleItem.getAmmo(rifle));
        assertEquals(10, bullets.m_41613_());
        assertFalse(player.m_36335_().isOnCooldown(rifle.m_41720_()));

        KitbashRifleItem.setAmmo(rifle, 2);
        fireSwapAwayAndBackAndFire(); // the bolt cycle's cooldown outlasts the swap
        assertEquals(1, KitbashRifleItem.getAmmo(rifle));
    }
}
