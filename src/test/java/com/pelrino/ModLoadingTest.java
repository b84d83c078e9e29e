/*
 * Checks that starting the host loads the mod in full. The registries must hold exactly the
 * expected pelrino ids, and the tank and the soldier must spawn with their max health. It also
 * counts the network messages and key mappings, and checks the renderers and the kitbash command
 * tree. The creative tab must list every item in a set order, with each gun shown first empty and
 * then loaded.
 */
package com.pelrino;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrino.init.ModBlockEntities;
import com.pelrino.init.ModCreativeTabs;
import com.pelrino.init.ModEntities;
import com.pelrino.init.ModItems;
import com.pelrino.item.KitbashRifleItem;
import com.pelrino.item.KitbashSmgItem;
import com.pelrino.net.ModNetwork;
import host.Host;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 1 and 2: the host loads the mod through its @Mod class; the creative tab lists its items. */
class ModLoadingTest {

    @BeforeEach
    void start() {
        // Each test starts a fresh host, so registrations are checked on a newly loaded mod.
        Host.start();
    }

    /**
     * Keeps only ids in the pelrino namespace and strips the namespace, so pelrino:flagpole
     * compares as flagpole; ids from other namespaces never affect the sets.
     */
    private static Set<String> pelrinoKeys(Set<ResourceLocation> keys) {
        return keys.stream().filter(k -> k.getNamespace().equals("pelrino")).map(ResourceLocation::getPath)
                .collect(Collectors.toSet());
    }

    @Test
    void loadingTheModRegistersEverything() {
        // Comparing whole sets fails on an extra item as well as on a missing one.
        assertEquals(Set.of("kitbash_rifle", "kitbash_pistol", "kitbash_shotgun", "kitbash_revolver", "kitbash_smg",
                "iron_bullet", "copper_bullet", "command_whistle", "officer_baton", "enlistment_papers",
                "soldier_spawn_egg", "flag_stand", "flagpole", "kitbash_tank", "kitbash_tank_spawn_egg"),
                pelrinoKeys(ForgeRegistries.ITEMS.getKeys()));
        assertEquals(Set.of("flag_stand", "flagpole"), pelrinoKeys(ForgeRegistries.BLOCKS.getKeys()));
        // Only flag_stand has a block entity type, yet FlagStandTest reads a FlagStandBlockEntity
        // at a placed flagpole, so both blocks share this one type.
        assertEquals(Set.of("flag_stand"), pelrinoKeys(ForgeRegistries.BLOCK_ENTITY_TYPES.getKeys()));
        assertEquals(Set.of("kitbash_tank", "soldier", "destroyed_kitbash_tank"),
                pelrinoKeys(ForgeRegistries.ENTITY_TYPES.getKeys()));
        assertEquals(Set.of("pelrino_tab"), pelrinoKeys(ForgeRegistries.CREATIVE_MODE_TABS.getKeys()));
        // These max-health values come from the attribute sets PelrinoMod.registerAttributes puts
        // for each entity type.
        assertEquals(200.0f, Host.spawn(ModEntities.TANK.get(), 3, 1, 3).m_21233_());
        assertEquals(24.0f, Host.spawn(ModEntities.SOLDIER.get(), -3, 1, 3).m_21233_());
        // The channel must list eight registered message types; RecoilPacket, ReloadPacket and
        // TankFirePacket are among them.
        assertEquals(8, ModNetwork.CHANNEL.messages().size());
        assertNotNull(ModBlockEntities.FLAG_STAND.get());
        assertEquals(5, Host.keyMappings.size());
        assertEquals(Set.of(ModEntities.TANK.get(), ModEntities.DESTROYED_TANK.get(), ModEntities.SOLDIER.get()),
                Host.entityRenderers.keySet());
        assertTrue(Host.blockEntityRenderers.containsKey(ModBlockEntities.FLAG_STAND.get()));
        // The six subcommands must sit directly under the kitbash literal in the command tree.
        assertEquals(Set.of("march", "follow", "halt", "fallback", "fallbackpoint", "stance"),
                Host.commands.getRoot().children.get("kitbash").children.keySet());
    }

    @Test
    void creativeTabListsEveryItemWithEachGunEmptyThenLoaded() {
        List<ItemStack> items = ModCreativeTabs.KITBASH_ARMS_TAB.get().getDisplayItems();
        List<Item> order = items.stream().map(ItemStack::m_41720_).toList();
        // Each gun appears twice in a row, then the bullets and remaining items follow in the
        // tab's own order.
        assertEquals(List.of(ModItems.KITBASH_RIFLE.get(), ModItems.KITBASH_RIFLE.get(),
                ModItems.KITBASH_PISTOL.get(), ModItems.KITBASH_PISTOL.get(),
                ModItems.KITBASH_SHOTGUN.get(), ModItems.KITBASH_SHOTGUN.get(),
                ModItems.KITBASH_REVOLVER.get(), ModItems.KITBASH_REVOLVER.get(),
                ModItems.KITBASH_SMG.get(), ModItems.KITBASH_SMG.get(),
                ModItems.IRON_BULLET.get(), ModItems.COPPER_BULLET.get(), ModItems.ENLISTMENT_PAPERS.get(),
                ModItems.SOLDIER_SPAWN_EGG.get(), ModItems.COMMAND_WHISTLE.get(), ModItems.OFFICER_BATON.get(),
                ModItems.KITBASH_TANK.get(), ModItems.KITBASH_TANK_SPAWN_EGG.get(), ModItems.FLAG_STAND.get(),
                ModItems.FLAGPOLE.get()), order);
        // Index 0 is the empty rifle and index 1 the loaded one with 6 rounds; index 9 is the
        // second SMG entry, loaded with 32.
        assertEquals(0, KitbashRifleItem.getAmmo(items.get(0)));
        assertEquals(6, KitbashRifleItem.getAmmo(items.get(1)));
        assertEquals(32, KitbashSmgItem.getAmmo(items.get(9)));
        assertEquals("Kitbash Arms", ModCreativeTabs.KITBASH_ARMS_TAB.get().getDisplayName().getString());
    }
}
