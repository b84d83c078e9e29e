/*
 * Registers the mod's key mappings and renderers through the mod event bus, on the client only. It
 * registers the five key mappings, and binds each mod entity type and the flag stand block entity
 * type to its renderer. Both handlers keep no state; they only pass references to the events.
 */
package com.pelrino.client;

import com.pelrino.client.renderer.DestroyedTankRenderer;
import com.pelrino.client.renderer.FlagStandRenderer;
import com.pelrino.client.renderer.SoldierRenderer;
import com.pelrino.client.renderer.TankRenderer;
import com.pelrino.init.ModBlockEntities;
import com.pelrino.init.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "pelrino", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        // Registering here lists these mappings in the controls screen, and ClientForgeEvents then
        // drains their clicks each client tick.
        event.register(ModKeyMappings.RELOAD);
        event.register(ModKeyMappings.CYCLE_DIVISION);
        event.register(ModKeyMappings.ORDER_HALT);
        event.register(ModKeyMappings.ORDER_FOLLOW);
        event.register(ModKeyMappings.CYCLE_STANCE);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each renderer is passed as a constructor reference, so the game builds it later from its
        // own context rather than here.
        event.registerEntityRenderer(ModEntities.TANK.get(), TankRenderer::new);
        event.registerEntityRenderer(ModEntities.DESTROYED_TANK.get(), DestroyedTankRenderer::new);
        event.registerEntityRenderer(ModEntities.SOLDIER.get(), SoldierRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.FLAG_STAND.get(), FlagStandRenderer::new);
    }
}
