package com.pelrino.soldier;

import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Tags every tossed item with the UUID of the player who threw it.
 */
@Mod.EventBusSubscriber(modid = "pelrino", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SoldierEvents {

    @SubscribeEvent
    public static void onToss(ItemTossEvent event) {
        // The thrower's UUID goes into the tossed entity's persistent data under "KitbashThrower",
        // so it stays with that item entity.
        event.getEntity().getPersistentData().m_128362_("KitbashThrower", event.getPlayer().m_20148_());
    }
}
