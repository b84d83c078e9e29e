/*
 * Declares the mod's single creative tab in a deferred register under the pelrino namespace. The
 * builder gets a translatable component keyed itemGroup.pelrino, a supplier of a rifle stack, and
 * a contents callback. The callback adds each gun twice: first as the bare item, then as a stack
 * given its class's MAX_AMMO. Bullets, soldier gear, tank items and flag items follow. Because the
 * callback calls get() on ModItems entries every time it runs, those items must already be
 * registered.
 */
package com.pelrino.init;

import com.pelrino.item.KitbashPistolItem;
import com.pelrino.item.KitbashRevolverItem;
import com.pelrino.item.KitbashRifleItem;
import com.pelrino.item.KitbashShotgunItem;
import com.pelrino.item.KitbashSmgItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {

    /**
     * Registered in the vanilla creative tab registry under the pelrino namespace.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "pelrino");

    /**
     * The registry name is pelrino_tab, while the field is named KITBASH_ARMS_TAB.
     */
    public static final RegistryObject<CreativeModeTab> KITBASH_ARMS_TAB = CREATIVE_MODE_TABS.register("pelrino_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.pelrino"))
                    .m_257737_(() -> new ItemStack(ModItems.KITBASH_RIFLE.get()))
                    .m_257501_((params, output) -> {
                        // Each gun is listed empty and again pre-loaded.
                        output.m_246326_(ModItems.KITBASH_RIFLE.get());
                        // A separate stack is built because the plain entry above is added by
                        // item. Only this stack receives setAmmo with MAX_AMMO, so the tab shows
                        // both an empty and a loaded copy.
                        ItemStack loadedRifle = new ItemStack(ModItems.KITBASH_RIFLE.get());
                        KitbashRifleItem.setAmmo(loadedRifle, KitbashRifleItem.MAX_AMMO);
                        output.m_246342_(loadedRifle);
                        // Pistol — 8 rounds.
                        output.m_246326_(ModItems.KITBASH_PISTOL.get());
                        ItemStack loadedPistol = new ItemStack(ModItems.KITBASH_PISTOL.get());
                        KitbashPistolItem.setAmmo(loadedPistol, KitbashPistolItem.MAX_AMMO);
                        output.m_246342_(loadedPistol);
                        // Shotgun — 6 rounds.
                        output.m_246326_(ModItems.KITBASH_SHOTGUN.get());
                        ItemStack loadedShotgun = new ItemStack(ModItems.KITBASH_SHOTGUN.get());
                        KitbashShotgunItem.setAmmo(loadedShotgun, KitbashShotgunItem.MAX_AMMO);
                        output.m_246342_(loadedShotgun);
                        // Revolver — 6 rounds.
                        output.m_246326_(ModItems.KITBASH_REVOLVER.get());
                        ItemStack loadedRevolver = new ItemStack(ModItems.KITBASH_REVOLVER.get());
                        KitbashRevolverItem.setAmmo(loadedRevolver, KitbashRevolverItem.MAX_AMMO);
                        output.m_246342_(loadedRevolver);
                        // SMG — 32 rounds.
                        output.m_246326_(ModItems.KITBASH_SMG.get());
                        ItemStack loadedSmg = new ItemStack(ModItems.KITBASH_SMG.get());
                        KitbashSmgItem.setAmmo(loadedSmg, KitbashSmgItem.MAX_AMMO);
                        output.m_246342_(loadedSmg);
                        // Ammunition and the remaining items are each listed once, with no loaded
                        // variant. The order of these calls is the order in which they appear in
                        // the tab.
                        output.m_246326_(ModItems.IRON_BULLET.get());
                        output.m_246326_(ModItems.COPPER_BULLET.get());
                        output.m_246326_(ModItems.ENLISTMENT_PAPERS.get());
                        output.m_246326_(ModItems.SOLDIER_SPAWN_EGG.get());
                        output.m_246326_(ModItems.COMMAND_WHISTLE.get());
                        output.m_246326_(ModItems.OFFICER_BATON.get());
                        output.m_246326_(ModItems.KITBASH_TANK.get());
                        output.m_246326_(ModItems.KITBASH_TANK_SPAWN_EGG.get());
                        // These are the block items registered in ModItems, not the blocks from
                        // ModBlocks.
                        output.m_246326_(ModItems.FLAG_STAND.get());
                        output.m_246326_(ModItems.FLAGPOLE.get());
                    })
                    .m_257652_());
}
