/*
 * Drives a soldier's ranged fire. m_8036_ accepts a living target only when the soldier canShoot,
 * its stance is not HOLD_FIRE and its mode is neither FALL_BACK nor RESUPPLY, and m_8045_ repeats
 * that test. m_8056_ fills burstLeft from the gun. Each m_8037_ call faces the target, starts a
 * reload on an empty magazine, and fires once range, sight and the nextShot time allow, spacing
 * shots within a burst and pausing longer between bursts.
 */
package com.pelrino.soldier;

import com.pelrino.entity.SoldierEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Shooting: burst fire at the target while in range and line of sight.
 * Reload starts automatically when the magazine empties. Never pathfinds
 * closer.
 */
public class SoldierGunGoal extends Goal {
    private final SoldierEntity soldier;
    private long nextShot = 0;
    private int burstLeft = 0;

    public SoldierGunGoal(SoldierEntity soldier) {
        this.soldier = soldier;
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = soldier.m_5448_();
        return target != null && target.m_6084_()
                && soldier.canShoot()
                && soldier.getStance() != SoldierStance.HOLD_FIRE
                && soldier.getMode() != SoldierMode.FALL_BACK
                && soldier.getMode() != SoldierMode.RESUPPLY;
    }

    @Override
    public boolean m_8045_() {
        return this.m_8036_();
    }

    @Override
    public void m_8056_() {
        SoldierWeapon gun = soldier.getGun();
        burstLeft = gun == null ? 0 : gun.soldierBurstSize();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = soldier.m_5448_();
        SoldierWeapon gun = soldier.getGun();
        if (target == null || gun == null) return;

        soldier.m_21563_().m_24960_(target, 30f, 30f);
        if (soldier.isReloading()) return;

        // Reloading is started only here, when the magazine is empty, and the return stops a shot
        // in the same call.
        if (soldier.getMagazine() <= 0) {
            soldier.beginReload();
            return;
        }
        if (soldier.m_20270_(target) > gun.soldierRange()) return; // closing in isn't our job
        if (!soldier.m_142582_(target)) return;

        long now = soldier.m_9236_().m_46467_();
        if (now < nextShot) return;

        soldier.fireAt(target);
        burstLeft--;
        if (burstLeft > 0) {
            nextShot = now + gun.soldierFireInterval();
        } else {
            burstLeft = gun.soldierBurstSize();
            // The last shot of a burst refills burstLeft and adds the pause: an interval of 4 and
            // a pause of 20 wait at least 24, plus the random m_188503_(8) extra.
            nextShot = now + gun.soldierFireInterval() + gun.soldierBurstPause() + soldier.m_217043_().m_188503_(8);
        }
    }
}
