package com.pelrino.client;

import com.pelrino.entity.SoldierEntity;
import com.pelrino.entity.TankEntity;
import com.pelrino.item.CommandWhistleItem;
import com.pelrino.item.KitbashPistolItem;
import com.pelrino.item.KitbashRevolverItem;
import com.pelrino.item.KitbashRifleItem;
import com.pelrino.item.KitbashShotgunItem;
import com.pelrino.item.KitbashSmgItem;
import com.pelrino.item.OfficerBatonItem;
import com.pelrino.net.ModNetwork;
import com.pelrino.net.OrderKeyPacket;
import com.pelrino.net.ProneRequestPacket;
import com.pelrino.net.ReloadPacket;
import com.pelrino.net.SmgTriggerPacket;
import com.pelrino.net.TankFirePacket;
import com.pelrino.net.TankMgPacket;
import com.pelrino.prone.ProneManager;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only Forge-bus listener. The static fields below keep input edge state from tick to tick,
 * so there is one shared copy per client.
 */
@Mod.EventBusSubscriber(modid = "pelrino", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientForgeEvents {

    /**
     * Last MG trigger state sent to the server; a packet goes out only when this changes or every
     * fourth held tick.
     */
    private static boolean mgWasDown = false;
    /** MG hold beats (rounds) fire once per ~4 ticks; the first goes out immediately on press. */
    private static int mgBeat = 0;
    /**
     * Same edge and repeat scheme as the MG, for the SMG trigger.
     */
    private static boolean smgWasDown = false;
    private static int smgBeat = 0;
    private static boolean sneakWasDown = false;
    private static int clientTicks = 0;
    /**
     * Starts at -1000 so the first sneak tap is never within 8 ticks of an earlier one and cannot
     * count as a double tap.
     */
    private static int lastSneakTap = -1000;
    /** When we last sent a stand-up request; debounces standing while the stand keys are held. */
    private static int lastStandRequest = -1000;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase runs, so each tick's counters and beats advance once.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();

        // The loop runs until m_90859_ returns false even when the checks inside fail, so presses
        // made in a screen or without a player are dropped, not sent later.
        while (ModKeyMappings.RELOAD.m_90859_()) {
            if (mc.f_91074_ != null && mc.f_91080_ == null) {
                Item item = mc.f_91074_.m_21205_().m_41720_();
                if (item instanceof KitbashRifleItem || item instanceof KitbashPistolItem
                        || item instanceof KitbashShotgunItem || item instanceof KitbashRevolverItem
                        || item instanceof KitbashSmgItem) {
                    ModNetwork.CHANNEL.sendToServer(new ReloadPacket());
                }
            }
        }

        // Hold the use key to spray the coaxial MG while driving
        boolean driving = mc.f_91074_ != null && mc.f_91074_.m_20202_() instanceof TankEntity;
        boolean down = driving && mc.f_91080_ == null && mc.f_91066_.f_92095_.m_90857_();
        // Sends on every change and, while held, every fourth tick: press at tick 0 sends true,
        // then ticks 4, 8, 12 resend true, and release sends false. Any send resets the beat.
        if (down != mgWasDown || (down && ++mgBeat >= 4)) {
            // also send the release after leaving the tank
            if (mc.f_91074_ != null && (driving || mgWasDown)) {
                ModNetwork.CHANNEL.sendToServer(new TankMgPacket(down));
            }
            mgBeat = 0;
            mgWasDown = down;
        }

        // Soldier orders while you hold the order item
        boolean commandItem = mc.f_91074_ != null && mc.f_91080_ == null
                && (mc.f_91074_.m_21205_().m_41720_() instanceof CommandWhistleItem
                    || mc.f_91074_.m_21205_().m_41720_() instanceof OfficerBatonItem);
        // Order ids 0 to 3 go in this fixed order. Presses are drained even when no order item is
        // held, so they never fire later.
        sendKey(ModKeyMappings.CYCLE_DIVISION, commandItem, 0);
        sendKey(ModKeyMappings.ORDER_HALT, commandItem, 1);
        sendKey(ModKeyMappings.ORDER_FOLLOW, commandItem, 2);
        sendKey(ModKeyMappings.CYCLE_STANCE, commandItem, 3);

        clientTicks++;

        // Hold the use key to spray the SMG, unless looking at a soldier
        boolean holdingSmg = mc.f_91074_ != null && !driving && mc.f_91080_ == null
                && mc.f_91074_.m_21205_().m_41720_() instanceof KitbashSmgItem;
        // Excludes a soldier under the crosshair so the use key still reaches him; onInteraction
        // uses the same test.
        boolean smgDown = holdingSmg && mc.f_91066_.f_92095_.m_90857_() && !lookingAtSoldier(mc);
        if (smgDown != smgWasDown || (smgDown && ++smgBeat >= 4)) {
            // Switching away from the SMG makes smgDown false, so a release packet is still sent.
            if (mc.f_91074_ != null) ModNetwork.CHANNEL.sendToServer(new SmgTriggerPacket(smgDown));
            smgBeat = 0;
            smgWasDown = smgDown;
        }

        // Prone by double-tapping sneak while holding the SMG
        boolean sneak = holdingSmg && mc.f_91066_.f_92090_.m_90857_();
        // Acts only on the tick sneak goes from up to down.
        if (sneak && !sneakWasDown) {
            // A second tap within 8 ticks asks for prone. Resetting to -1000 makes a third tap
            // start a new pair instead of asking again.
            if (clientTicks - lastSneakTap <= 8 && !ProneManager.isProne(mc.f_91074_)) {
                ModNetwork.CHANNEL.sendToServer(new ProneRequestPacket(true));
                lastSneakTap = -1000;
            } else {
                lastSneakTap = clientTicks;
            }
        }
        // Updated every tick, so releasing the SMG also clears the sneak edge.
        sneakWasDown = sneak;

        // Stand back up with jump, or sprint while moving forward.
        // Debounced so a held key doesn't spam stand packets.
        if (mc.f_91074_ != null && ProneManager.isProne(mc.f_91074_) && mc.f_91080_ == null
                && (mc.f_91066_.f_92089_.m_90857_()
                    || (mc.f_91066_.f_92091_.m_90857_() && mc.f_91066_.f_92085_.m_90857_()))
                && clientTicks - lastStandRequest > 5) {
            // The check is > 5, so a held key sends at most one request every 6 ticks: t, t+6,
            // t+12.
            ModNetwork.CHANNEL.sendToServer(new ProneRequestPacket(false));
            lastStandRequest = clientTicks;
        }
    }

    /**
     * False when f_91077_ is null or not an EntityHitResult, because instanceof rejects both.
     */
    private static boolean lookingAtSoldier(Minecraft mc) {
        return mc.f_91077_ instanceof EntityHitResult r && r.m_82443_() instanceof SoldierEntity;
    }

    /**
     * Every press is consumed, but a packet is sent only when allowed is true.
     */
    private static void sendKey(KeyMapping key, boolean allowed, int orderId) {
        while (key.m_90859_()) if (allowed) ModNetwork.CHANNEL.sendToServer(new OrderKeyPacket(orderId));
    }

    /**
     * Cancels vanilla use or attack handling when the SMG or the tank should handle that input
     * instead.
     */
    @SubscribeEvent
    public static void onInteraction(InputEvent.InteractionKeyMappingTriggered event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;
        // On foot, only SMG use clicks are cancelled; all attacks pass through.
        if (!(mc.f_91074_.m_20202_() instanceof TankEntity)) {
            // SMG fires from hold (the tick polling above), not vanilla use clicks —
            // but never eat clicks aimed at a soldier
            if (event.isUseItem() && mc.f_91074_.m_21205_().m_41720_() instanceof KitbashSmgItem
                    && !lookingAtSoldier(mc)) {
                event.setSwingHand(false);
                event.setCanceled(true);
            }
            return;
        }
        // Driving: the cannon fires from attack only; use is swallowed
        if (event.isAttack()) {
            // One fire packet per attack trigger; no cooldown is checked on this side.
            ModNetwork.CHANNEL.sendToServer(new TankFirePacket());
            event.setSwingHand(false);
            event.setCanceled(true);
        } else if (event.isUseItem()) {
            event.setSwingHand(false);
            event.setCanceled(true);
        }
    }
}
