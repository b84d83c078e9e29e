/*
 * Carries out orders for a player's soldiers. select gathers the living soldiers the player owns
 * in the player's current level, filtered by division. Each order method makes one SoldierEntity
 * call on them, reports the count and division label through m_5661_, and returns that count.
 * Fallback points and depots are stored through DivisionData, keyed by the player's UUID and the
 * level's dimension string. targetOf picks a block from where the player looks, and the signal
 * methods schedule sound patterns through DelayedSounds.
 */
package com.pelrino.soldier;

import com.pelrino.entity.SoldierEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public final class DivisionOrders {

    private DivisionOrders() {}

    /**
     * A negative division matches every division, which is how DivisionSelector.ALL reaches here;
     * soldiers in other levels are never selected.
     */
    public static List<SoldierEntity> select(ServerPlayer owner, int division) {
        List<SoldierEntity> out = new ArrayList<>();
        for (Entity e : owner.m_284548_().m_8583_()) {
            if (e instanceof SoldierEntity s && s.m_6084_() && s.isOwnedBy(owner)
                    && (division < 0 || s.getDivision() == division)) {
                out.add(s);
            }
        }
        return out;
    }

    private static void report(ServerPlayer owner, String key, int division, int count) {
        owner.m_5661_(Component.m_237110_(key, count, DivisionSelector.label(division)), true);
    }

    public static int march(ServerPlayer owner, int division, BlockPos target) {
        List<SoldierEntity> list = select(owner, division);
        for (SoldierEntity s : list) {
            s.orderMarch(target);
        }
        report(owner, "order.pelrino.march", division, list.size());
        return list.size();
    }

    public static int follow(ServerPlayer owner, int division) {
        List<SoldierEntity> list = select(owner, division);
        for (SoldierEntity s : list) {
            s.orderFollow();
        }
        report(owner, "order.pelrino.follow", division, list.size());
        return list.size();
    }

    public static int halt(ServerPlayer owner, int division) {
        List<SoldierEntity> list = select(owner, division);
        for (SoldierEntity s : list) {
            s.orderHalt();
        }
        report(owner, "order.pelrino.halt", division, list.size());
        return list.size();
    }

    /**
     * Each soldier uses the point for its own division, not the selected one, so fallBack with ALL
     * can send divisions to different points. Example: there are points for division 0 in this
     * dimension and division 3 in another. A division-2 soldier goes to the division-0 point,
     * while a division-3 soldier goes to the owner's m_20183_ because its point's dimension
     * differs.
     */
    public static int fallBack(ServerPlayer owner, int division) {
        DivisionData data = DivisionData.get(owner.m_284548_());
        String dim = owner.m_284548_().m_46472_().m_135782_().toString();
        List<SoldierEntity> list = select(owner, division);
        for (SoldierEntity s : list) {
            DivisionData.Point p = data.getFallback(owner.m_20148_(), s.getDivision());
            BlockPos target = p != null && p.dimension.equals(dim) ? p.pos : owner.m_20183_();
            s.orderFallBack(target);
        }
        report(owner, "order.pelrino.fallback", division, list.size());
        return list.size();
    }

    public static int setStance(ServerPlayer owner, int division, SoldierStance stance) {
        List<SoldierEntity> list = select(owner, division);
        for (SoldierEntity s : list) {
            s.setStance(stance);
        }
        owner.m_5661_(Component.m_237110_("order.pelrino.stance",
                list.size(), DivisionSelector.label(division),
                Component.m_237115_("soldier.pelrino.stance." + stance.key())), true);
        return list.size();
    }

    /**
     * Takes next() of the first selected soldier's stance and sets it on all of them, so a mixed
     * group ends on a single stance.
     */
    public static int cycleStance(ServerPlayer owner, int division) {
        List<SoldierEntity> list = select(owner, division);
        // With no soldiers there is no stance to advance, so only the none message is sent, with a
        // count of 0.
        if (list.isEmpty()) {
            report(owner, "order.pelrino.stance_none", division, 0);
            return 0;
        }
        return setStance(owner, division, list.get(0).getStance().next());
    }

    /**
     * The point is tagged with the owner's current dimension, and fallBack ignores it from any
     * other dimension.
     */
    public static void setFallbackPoint(ServerPlayer owner, int division, BlockPos pos) {
        DivisionData.get(owner.m_284548_()).setFallback(owner.m_20148_(), division, pos,
                owner.m_284548_().m_46472_().m_135782_().toString());
        owner.m_5661_(Component.m_237110_("order.pelrino.fallback_set",
                DivisionSelector.label(division), pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), true);
    }

    public static void clearFallbackPoint(ServerPlayer owner, int division) {
        boolean removed = DivisionData.get(owner.m_284548_()).clearFallback(owner.m_20148_(), division);
        owner.m_5661_(Component.m_237110_(removed
                ? "order.pelrino.fallback_cleared" : "order.pelrino.fallback_none",
                DivisionSelector.label(division)), true);
    }

    /**
     * Any block entity exposing the item handler capability counts as a container, whatever its
     * block.
     */
    public static boolean isContainer(Level level, BlockPos pos) {
        BlockEntity be = level.m_7702_(pos);
        return be != null && be.getCapability(ForgeCapabilities.ITEM_HANDLER).isPresent();
    }

    public static void toggleAmmoDepot(ServerPlayer owner, BlockPos pos) {
        ServerLevel level = owner.m_284548_();
        if (!isContainer(level, pos)) {
            owner.m_5661_(Component.m_237115_("order.pelrino.depot_invalid"), true);
            return;
        }

        DivisionData data = DivisionData.get(level);
        String dim = level.m_46472_().m_135782_().toString();
        // hasDepot is checked first, so addDepot's own duplicate guard never triggers from here.
        if (data.hasDepot(owner.m_20148_(), pos, dim)) {
            data.removeDepot(owner.m_20148_(), pos, dim);
            owner.m_5661_(Component.m_237110_("order.pelrino.depot_removed",
                    pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), true);
        } else {
            data.addDepot(owner.m_20148_(), pos, dim);
            owner.m_5661_(Component.m_237110_("order.pelrino.depot_added",
                    pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), true);
        }
    }

    public static BlockPos targetOf(ServerPlayer player) {
        // The ray cast reaches 64 blocks; a block hit gives the hit point's block position, moved
        // by m_7494_.
        HitResult hit = player.m_19907_(64.0D, 1.0F, false);
        if (hit.m_6662_() == HitResult.Type.BLOCK) {
            return BlockPos.m_274446_(hit.m_82450_()).m_7494_();
        }
        // On a miss, the player's position is offset by 24 times only the look vector's x and z,
        // so reach shrinks with them: x 0 and z 0.5 gives a point 12 blocks along z. m_5452_ then
        // gives the MOTION_BLOCKING_NO_LEAVES heightmap position for that column.
        Vec3 look = player.m_20252_(1.0F);
        Vec3 p = player.m_20182_().m_82520_(look.f_82479_ * 24.0D, 0.0D, look.f_82481_ * 24.0D);
        return player.m_284548_().m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.m_274446_(p));
    }

    public static void signalAdvance(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        DelayedSounds.play(level, player, 0,
                SoundEvents.f_11928_, 1.6F, 2.0F);
        DelayedSounds.play(level, player, 0,
                SoundEvents.f_11687_, 1.0F, 2.0F);
    }

    public static void signalFallBack(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        // Plays the same two-sound pair twice, at once and 14 ticks later.
        for (int delay : new int[]{0, 14}) {
            DelayedSounds.play(level, player, delay,
                    SoundEvents.f_11699_, 2.0F, 0.8F);
            DelayedSounds.play(level, player, delay,
                    SoundEvents.f_11928_, 1.0F, 1.2F);
        }
    }

    public static void signalHalt(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        // Seven sounds two ticks apart, at delays 0 through 12.
        for (int i = 0; i < 7; i++) {
            DelayedSounds.play(level, player, i * 2,
                    SoundEvents.f_11871_, 1.2F, 1.9F);
        }
    }

    public static void signalFollow(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        DelayedSounds.play(level, player, 0,
                SoundEvents.f_144243_, 2.0F, 1.0F);
        DelayedSounds.play(level, player, 5,
                SoundEvents.f_144243_, 2.0F, 1.5F);
    }

    public static void signalStance(ServerPlayer player) {
        DelayedSounds.play(player.m_284548_(), player, 0,
                SoundEvents.f_12088_, 0.8F, 1.4F);
    }
}
