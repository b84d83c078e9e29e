/*
 * Plays a sound at a captured position, either at once or after a number of server ticks. play
 * handles a zero or negative delay immediately; otherwise it queues a Task that holds the position
 * at call time, so a queued sound does not follow the entity. onServerTick counts every queued
 * task down once at each tick end, then plays and drops each task that reaches zero.
 */
package com.pelrino.soldier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "pelrino", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DelayedSounds {

    private static final class Task {
        /**
         * Remaining ticks; the only mutable field, decremented once per tick end.
         */
        int ticks;
        final ServerLevel level;
        final double x;
        final double y;
        final double z;
        final SoundEvent sound;
        final float volume;
        final float pitch;

        Task(int ticks, ServerLevel level, double x, double y, double z,
             SoundEvent sound, float volume, float pitch) {
            this.ticks = ticks;
            this.level = level;
            this.x = x;
            this.y = y;
            this.z = z;
            this.sound = sound;
            this.volume = volume;
            this.pitch = pitch;
        }
    }

    private static final List<Task> TASKS = new ArrayList<>();

    public static void play(ServerLevel level, Entity at, int delayTicks,
                            SoundEvent sound, float volume, float pitch) {
        if (delayTicks <= 0) {
            level.m_6263_(null, at.m_20185_(), at.m_20186_(), at.m_20189_(),
                    sound, SoundSource.PLAYERS, volume, pitch);
        } else {
            TASKS.add(new Task(delayTicks, level, at.m_20185_(), at.m_20186_(), at.m_20189_(),
                    sound, volume, pitch));
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts, so each queued task loses exactly one tick per server tick.
        if (event.phase != TickEvent.Phase.END || TASKS.isEmpty()) {
            return;
        }

        Iterator<Task> it = TASKS.iterator();
        while (it.hasNext()) {
            Task t = it.next();
            // A task queued with delay 1 reaches 0 on the first tick end after queuing and plays
            // then; one queued with delay 14 plays on the fourteenth.
            if (--t.ticks <= 0) {
                t.level.m_6263_(null, t.x, t.y, t.z, t.sound, SoundSource.PLAYERS,
                        t.volume, t.pitch);
                it.remove();
            }
        }
    }
}
