package com.pelrino.soldier;

import com.pelrino.entity.SoldierEntity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

/**
 * Where a soldier's body wants to be. March, fall back and resupply walk to
 * the move target; follow keeps the soldier spread around its owner and only
 * chases a target while that target is close to the owner.
 */
public class SoldierMovementGoal extends Goal {
    private static final double MARCH_SPEED = 1.0;
    private static final double FOLLOW_SPEED = 1.1;
    private static final double CATCH_UP_SPEED = 1.35;
    private static final double FALL_BACK_SPEED = 1.4;
    private static final double CHASE_SPEED = 1.2;
    private static final double MAX_LEASH = 30.0; // owner to target
    private static final double TELEPORT_DISTANCE = 64.0;

    private final SoldierEntity soldier;
    /**
     * One countdown shared by every mode. A path is re-requested when it reaches zero or the
     * navigator reports done, not on every tick.
     */
    private int repath = 0;

    public SoldierMovementGoal(SoldierEntity soldier) {
        this.soldier = soldier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return soldier.m_6084_() && soldier.getMode() != SoldierMode.HOLD;
    }

    @Override
    public boolean m_8045_() {
        return this.m_8036_();
    }

    @Override
    public void m_8041_() {
        // Also clears the sprint flag set in tickGoTo, so a FALL_BACK sprint doesn't carry over
        // once the goal stops.
        soldier.m_21573_().m_26573_();
        soldier.m_6858_(false);
    }

    @Override
    public void m_8037_() {
        PathNavigation nav = soldier.m_21573_();
        switch (soldier.getMode()) {
            case MARCH -> tickGoTo(soldier.getMoveTarget(), MARCH_SPEED, false);
            case FALL_BACK -> tickGoTo(soldier.getMoveTarget(), FALL_BACK_SPEED, true);
            case RESUPPLY -> tickGoTo(soldier.getMoveTarget(), CHASE_SPEED, false);
            case FOLLOW -> tickFollow(nav);
            default -> {}
        }
    }

    private void tickGoTo(BlockPos target, double speed, boolean sprint) {
        // A missing move target counts as arrival. RESUPPLY finishes its resupply; other modes
        // call arrived().
        if (target == null) {
            if (soldier.getMode() == SoldierMode.RESUPPLY) {
                soldier.finishResupply();
            } else {
                soldier.arrived();
            }
            return;
        }
        // Arrival is judged on horizontal distance; being within a few blocks
        // vertically counts as arrived too.
        double dx = target.m_123341_() + 0.5 - soldier.m_20185_();
        double dz = target.m_123343_() + 0.5 - soldier.m_20189_();
        double flatSq = dx * dx + dz * dz;
        // The 2.5-block radius is compared squared (6.25). Arrival also needs less than 3 blocks
        // of height difference.
        if (flatSq <= 2.5 * 2.5 && Math.abs(target.m_123342_() - soldier.m_20186_()) < 3.0) {
            if (soldier.getMode() == SoldierMode.RESUPPLY) {
                soldier.finishResupply();
            } else {
                soldier.arrived();
            }
            return;
        }
        soldier.m_6858_(sprint);
        // Pre-decrement: the tick that takes repath to 0 repaths, then every 10 ticks unless the
        // navigator finishes sooner.
        if (--repath <= 0 || soldier.m_21573_().m_26571_()) {
            repath = 10;
            moveToward(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5, speed);
        }
    }

    /**
     * Follow mode: teleport to a distant owner, chase targets that are near
     * the owner, pick up wanted drops when idle, otherwise settle around the
     * owner.
     */
    private void tickFollow(PathNavigation nav) {
        Player owner = soldier.getOwnerPlayer();
        // No owner, or an owner in another level: stand still rather than path across levels.
        if (owner == null || owner.m_9236_() != soldier.m_9236_()) {
            nav.m_26573_();
            return;
        }
        double ownerDist = soldier.m_20270_(owner);
        // Teleport only beyond 64 blocks and while the owner isn't m_21255_(). The old path is
        // then stale, so it is dropped.
        if (ownerDist > TELEPORT_DISTANCE && !owner.m_21255_()) {
            soldier.m_6021_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
            nav.m_26573_();
            return;
        }

        LivingEntity target = soldier.m_5448_();
        if (target != null && target.m_6084_()) {
            double targetDist = soldier.m_20270_(target);
            double ownerToTarget = owner.m_20270_(target);
            SoldierWeapon gun = soldier.canShoot() ? soldier.getGun() : null;
            if (gun != null) {
                // Gunners close in only until the target is well within range,
                // and only while the target stays near the owner.
                if (targetDist > gun.soldierRange() * 0.8 && ownerToTarget < MAX_LEASH) {
                    if (--repath <= 0 || nav.m_26571_()) {
                        repath = 10;
                        moveToward(target.m_20185_(), target.m_20186_(), target.m_20189_(), CHASE_SPEED);
                    }
                    return;
                }
                // A gunner already within range stands still near the owner. Past 12 blocks it
                // falls through to regrouping, skipping drops because a target exists.
                if (ownerDist < 12.0) {
                    nav.m_26573_();
                    return;
                }
            } else if (ownerToTarget < MAX_LEASH) {
                if (--repath <= 0 || nav.m_26571_()) {
                    repath = 8;
                    moveToward(target.m_20185_(), target.m_20186_(), target.m_20189_(), CHASE_SPEED);
                }
                return;
            }
        }

        // Drops are sought only with no target at all. A dead or out-of-leash target still blocks
        // pickup.
        if (target == null) {
            ItemEntity want = soldier.findWantedDrop(10.0);
            if (want != null) {
                if (--repath <= 0 || nav.m_26571_()) {
                    repath = 10;
                    moveToward(want.m_20185_(), want.m_20186_(), want.m_20189_(), FOLLOW_SPEED);
                }
                return;
            }
        }

        // Move beyond 4 blocks and stop inside 2. Between 2 and 4 the current path is left alone,
        // so the soldier doesn't flip between moving and stopping.
        if (ownerDist > 4.0) {
            // Each soldier takes its own spot around the owner, spread by
            // entity id and division.
            if (--repath <= 0 || nav.m_26571_()) {
                repath = 12;
                // Angle is (id * 47) mod 360 degrees and radius is 2.2 + id % 3 + division / 4.
                // For example, id 10 in division 2 gets 110° at 3.7 blocks.
                double angle = (soldier.m_19879_() * 47 % 360) * Math.PI / 180d;
                double radius = 2.2 + (soldier.m_19879_() % 3) + soldier.getDivision() * 0.25;
                double px = owner.m_20185_() + Math.cos(angle) * radius;
                double pz = owner.m_20189_() + Math.sin(angle) * radius;
                // Past 14 blocks use the faster catch-up speed.
                double speed = ownerDist > 14 ? CATCH_UP_SPEED : FOLLOW_SPEED;
                moveToward(px, owner.m_20186_(), pz, speed);
            }
        } else if (ownerDist < 2.0) {
            nav.m_26573_();
        }
    }

    /**
     * Path toward a point. If the navigator can't plan the full request, path
     * to a waypoint at most 24 blocks along the horizontal direction instead,
     * placed on the surface.
     */
    private void moveToward(double x, double y, double z, double speed) {
        PathNavigation nav = soldier.m_21573_();
        // The navigator accepted the full request, so no waypoint is needed.
        if (nav.m_26519_(x, y, z, speed)) return;
        Vec3 from = soldier.m_20182_();
        Vec3 dir = new Vec3(x - from.f_82479_, 0, z - from.f_82481_);
        double len = dir.m_82553_();
        // Under one block horizontally there is no heading to step along, so this request is
        // dropped.
        if (len < 1) return;
        // Cap the waypoint at 24 blocks. A point 100 blocks away gets a waypoint 24 blocks along
        // the same heading, with its height taken from the surface below.
        double step = Math.min(len, 24);
        Vec3 wp = from.m_82549_(dir.m_82490_(step / len));
        BlockPos ground = soldier.m_9236_().m_5452_(
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.m_274446_(wp));
        nav.m_26519_(wp.f_82479_, ground.m_123342_(), wp.f_82481_, speed);
    }
}
