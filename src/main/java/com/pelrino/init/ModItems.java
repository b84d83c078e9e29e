/*
 * Declares every pelrino item in a deferred register, with each item built lazily by its supplier.
 * Guns, the whistle, the baton and the tank item pass 1 to m_41487_ on their properties. Bullets,
 * the papers, the spawn eggs and the flag items keep default properties. The flag items call get()
 * on ModBlocks entries, so those blocks must be registered before the items are built. The spawn
 * eggs instead take the ModEntities registry objects themselves.
 */
package com.pelrino.init;

import com.pelrino.item.BulletItem;
import com.pelrino.item.CommandWhistleItem;
import com.pelrino.item.EnlistmentPapersItem;
import com.pelrino.item.FlagStandItem;
import com.pelrino.item.KitbashPistolItem;
import com.pelrino.item.KitbashRevolverItem;
import com.pelrino.item.KitbashRifleItem;
import com.pelrino.item.KitbashShotgunItem;
import com.pelrino.item.KitbashSmgItem;
import com.pelrino.item.KitbashTankItem;
import com.pelrino.item.OfficerBatonItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "pelrino");

    public static final RegistryObject<Item> KITBASH_RIFLE = ITEMS.register("kitbash_rifle",
            () -> new KitbashRifleItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> KITBASH_PISTOL = ITEMS.register("kitbash_pistol",
            () -> new KitbashPistolItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> KITBASH_SHOTGUN = ITEMS.register("kitbash_shotgun",
            () -> new KitbashShotgunItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> KITBASH_REVOLVER = ITEMS.register("kitbash_revolver",
            () -> new KitbashRevolverItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> KITBASH_SMG = ITEMS.register("kitbash_smg",
            () -> new KitbashSmgItem(new Item.Properties().m_41487_(1)));

    /**
     * BulletItem gets a per-bullet float: 1.0 for iron here and 0.8 for copper. How that value is
     * used is decided inside BulletItem.
     */
    public static final RegistryObject<Item> IRON_BULLET = ITEMS.register("iron_bullet",
            () -> new BulletItem(new Item.Properties(), 1.0f));

    public static final RegistryObject<Item> COPPER_BULLET = ITEMS.register("copper_bullet",
            () -> new BulletItem(new Item.Properties(), 0.8f));

    public static final RegistryObject<Item> COMMAND_WHISTLE = ITEMS.register("command_whistle",
            () -> new CommandWhistleItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> OFFICER_BATON = ITEMS.register("officer_baton",
            () -> new OfficerBatonItem(new Item.Properties().m_41487_(1)));

    public static final RegistryObject<Item> ENLISTMENT_PAPERS = ITEMS.register("enlistment_papers",
            () -> new EnlistmentPapersItem(new Item.Properties()));

    /**
     * The two ints are the egg's base and spot colors. The soldier and tank eggs share the base
     * 0x5B6B3C and differ only in the second color.
     */
    public static final RegistryObject<Item> SOLDIER_SPAWN_EGG = ITEMS.register("soldier_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SOLDIER, 0x5B6B3C, 0x6A7079, new Item.Properties()));

    /**
     * Both flag items are FlagStandItem wrapping their block. The boolean, false here and true for
     * the flagpole, is the only other argument that tells them apart.
     */
    public static final RegistryObject<Item> FLAG_STAND = ITEMS.register("flag_stand",
            () -> new FlagStandItem(ModBlocks.FLAG_STAND.get(), new Item.Properties(), false));

    public static final RegistryObject<Item> FLAGPOLE = ITEMS.register("flagpole",
            () -> new FlagStandItem(ModBlocks.FLAGPOLE.get(), new Item.Properties(), true));

    public static final RegistryObject<Item> KITBASH_TANK = ITEMS.register("kitbash_tank",
            () -> new KitbashTankItem(new Item.Properties().m_41487_(1)));

    /**
     * The egg gets the TANK registry object rather than its get() result, so the entity type does
     * not have to exist yet when this item is built.
     */
    public static final RegistryObject<Item> KITBASH_TANK_SPAWN_EGG = ITEMS.register("kitbash_tank_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.TANK, 0x5B6B3C, 0x2A2A2A, new Item.Properties()));
}
