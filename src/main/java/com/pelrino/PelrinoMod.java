/*
 * Wires the mod into the loader when it constructs this class. The deferred registers for blocks,
 * items, block entities, entity types and creative tabs go on the mod event bus, and then the
 * instance subscribes to that bus. Its two handlers run later: common setup queues network
 * registration, and attribute creation gives the tank and the soldier their attribute sets.
 */
package com.pelrino;

import com.pelrino.entity.SoldierEntity;
import com.pelrino.entity.TankEntity;
import com.pelrino.init.ModBlockEntities;
import com.pelrino.init.ModBlocks;
import com.pelrino.init.ModCreativeTabs;
import com.pelrino.init.ModEntities;
import com.pelrino.init.ModItems;
import com.pelrino.net.ModNetwork;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The mod's entry point: registers its content, packets and entity attributes. */
@Mod("pelrino")
public class PelrinoMod {

    public PelrinoMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modBus);
        // The instance is registered, not the class, because both handlers below are non-static
        // methods.
        modBus.register(this);
    }

    @SubscribeEvent
    public void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers ModNetwork.register to the main thread rather than running it during
        // parallel setup.
        event.enqueueWork(ModNetwork::register);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        // event.put takes a finished attribute set, so the builder from createAttributes is
        // completed here; ModLoadingTest expects max health 200 for the tank and 24 for the
        // soldier.
        event.put(ModEntities.TANK.get(), TankEntity.createAttributes().m_22265_());
        event.put(ModEntities.SOLDIER.get(), SoldierEntity.createAttributes().m_22265_());
    }
}
