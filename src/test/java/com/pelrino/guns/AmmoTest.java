/*
 * Tests bullets through a real gun: copper rounds hit at 80 percent of the damage, and reloading
 * prefers the bullet type already loaded. Only tagged items count as ammo, and a creative player
 * reloads without using any. give, bar and player come from GunFixture; reloads go through the
 * mod's reload key.
 */
package com.pelrino.guns;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelrino.client.ModKeyMappings;
import com.pelrino.init.ModItems;
import host.Host;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.Test;

/** Job 9 (bullets and ammo) and the ammo tag of issue 5. */
class AmmoTest extends GunFixture {

    /**
     * Presses reload and ticks one more than the reload time, e.g. 49 ticks for the rifle's 48.
     */
    private void reload(int ticks) {
        Host.press(ModKeyMappings.RELOAD);
        Host.tick(ticks + 1);
    }

    @Test
    void copperHitsForEightyPercentAndReloadPrefersTheLoadedType() {
        give(0, ModItems.KITBASH_RIFLE.get(), 1);
        ItemStack copper = give(2, ModItems.COPPER_BULLET.get(), 10);
        reload(48);
        ServerPlayer target = Host.addPlayer(0.5, 1, 6.5);
        Host.useItem(player, InteractionHand.MAIN_HAND);
        // A full hit of 14 times 0.8 is 11.2, so the target's health drops from 20 to 8.8.
        assertEquals(20 - 14 * 0.8f, target.m_21223_(), 1e-4);
        ItemStack iron = give(1, ModItems.IRON_BULLET.get(), 10);
        Host.tick(18);
        reload(48);
        assertEquals("Ammo: 6/6", bar());
        // Copper goes from 10 to 3: six used on the first reload, one more after the shot. The
        // iron in the earlier slot is skipped.
        assertEquals(3, copper.m_41613_());
        assertEquals(10, iron.m_41613_());

        List<Component> tip = new ArrayList<>();
        copper.m_41720_().m_7373_(copper, Host.level, tip, TooltipFlag.NORMAL);
        assertEquals("Damage: 80%", tip.get(0).getString());
    }

    @Test
    void onlyTaggedItemsCountAndCreativeReloadsFree() {
        give(0, ModItems.KITBASH_PISTOL.get(), 1);
        ItemStack ingots = give(1, Items.f_42416_, 64);
        reload(0);
        // Sixty-four ingots in the inventory still leave the pistol with no ammo, since they are
        // not tagged as bullets.
        assertEquals("No ammo", bar());
        player.m_150110_().f_35937_ = true;
        reload(34);
        assertEquals("Ammo: 8/8", bar());
        // The creative reload fills the pistol to 8/8 and leaves all 64 ingots untouched.
        assertEquals(64, ingots.m_41613_());
    }
}
