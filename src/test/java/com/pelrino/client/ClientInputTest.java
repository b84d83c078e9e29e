package com.pelrino.client;

import static org.junit.jupiter.api.Assertions.*;

import com.pelrino.entity.SoldierEntity;
import com.pelrino.entity.TankEntity;
import com.pelrino.init.ModEntities;
import com.pelrino.init.ModItems;
import com.pelrino.net.ModNetwork;
import host.Host;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Options;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** Job 23: the client turns key presses and clicks into packets, drains what is not allowed, cancels vanilla clicks. */
class ClientInputTest {
    ServerPlayer player;
    Options keys;

    @BeforeEach
    void start() {
        player = Host.start();
        keys = Host.minecraft.f_91066_;
        Host.tick(10); // leftover clicks and sneak taps of earlier runs drain
        ModNetwork.CHANNEL.delivered.clear();
    }

    /** Messages handled since the last call, as "Name value" (player ids left out). */
    static List<String> sent() throws IllegalAccessException {
        List<String> out = new ArrayList<>();
        for (Object m : ModNetwork.CHANNEL.delivered) {
            String s = m.getClass().getSimpleName();
            for (Field f : m.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.getType() == UUID.class) continue;
                f.setAccessible(true);
                s += " " + f.get(m);
            }
            out.add(s);
        }
        ModNetwork.CHANNEL.delivered.clear();
        return out;
    }

    void hold(ItemStack stack) {
        player.m_150109_().m_6836_(0, stack);
        Host.tick();
    }

    @Test
    void pressesNotAllowedAreDrainedNotSentLater() throws Exception {
        Host.press(Host.key(GLFW.GLFW_KEY_R)); // empty hand
        Host.tick();
        hold(new ItemStack(ModItems.KITBASH_RIFLE.get()));
        Host.press(Host.key(GLFW.GLFW_KEY_V)); // order key with a gun
        Host.minecraft.f_91080_ = new Screen() { };
        Host.press(Host.key(GLFW.GLFW_KEY_R)); // reload in a screen
        Host.tick();
        Host.minecraft.f_91080_ = null;
        hold(new ItemStack(ModItems.COMMAND_WHISTLE.get()));
        Host.tick();
        assertEquals(List.of(), sent());
    }

    @Test
    void heldUseSendsMgAndSmgTriggerBeatsAndTheirRelease() throws Exception {
        TankEntity tank = Host.spawn(ModEntities.TANK.get(), 5.5, 1, 5.5);
        Host.interact(player, tank, InteractionHand.MAIN_HAND);
        Host.press(keys.f_92095_);
        Host.tick(5); // press, then every fourth held tick
        assertEquals(List.of("TankMgPacket true", "TankMgPacket true"), sent());
        player.stopRiding();
        Host.tick(2); // the release still goes out after leaving the tank, once
        assertEquals(List.of("TankMgPacket false"), sent());

        hold(new ItemStack(ModItems.KITBASH_SMG.get()));
        Host.tick(4);
        assertEquals(List.of("SmgTriggerPacket true", "SmgTriggerPacket true"), sent());
        Host.spawn(ModEntities.SOLDIER.get(), player.m_20185_(), 1, player.m_20189_() + 2);
        Host.tick(5); // a soldier under the crosshair releases the trigger
        assertEquals(List.of("SmgTriggerPacket false"), sent());
    }

    @Test
    void useAndAttackAreCancelledForTheSmgAndTankButNotAtASoldierOnFoot() throws Exception {
        TankEntity tank = Host.spawn(ModEntities.TANK.get(), 0.5, 1, 4.5);
        SoldierEntity a = Host.spawn(ModEntities.SOLDIER.get(), 3.5, 1, 0.5);
        SoldierEntity b = Host.spawn(ModEntities.SOLDIER.get(), 3.5, 1, 4.5);
        hold(new ItemStack(ModItems.KITBASH_SMG.get()));
        Host.clickUse(); // at the tank: eaten by the SMG
        assertNull(player.m_20202_());
        Host.aim(-90, 0);
        Host.tick();
        Host.clickAttack();
        Host.clickUse();
        assertTrue(a.m_21223_() < 24 && a.isOwnedBy(player), "attack and use reach a soldier");

        hold(ItemStack.f_41583_);
        Host.aim(0, 0);
        Host.tick();
        Host.clickUse();
        assertSame(tank, player.m_20202_());
        Host.aim(-90, 35); // from the tank, at soldier b
        Host.tick();
        sent();
        Host.clickUse();
        Host.clickAttack();
        assertEquals(List.of("TankFirePacket"), sent());
        assertFalse(b.isOwnedBy(player));
        assertEquals(24, b.m_21223_());
    }
}
