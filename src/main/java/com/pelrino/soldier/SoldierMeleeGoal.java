/*
 * Close-combat counterpart of SoldierGunGoal, with the same stance and mode limits, but it applies
 * only while the soldier cannot shoot. Each m_8037_ call faces the target, counts the cooldown
 * down, and hits once the target is in reach and sight and the cooldown is spent, then sets the
 * cooldown to 20 calls.
 */
package com.pelrino.soldier;

import com.pelrino.entity.SoldierEntity;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/** Melee: hit the target with the held weapon when in reach, cooldown-paced. */
public class SoldierMeleeGoal extends Goal {
    private final SoldierEntity soldier;
    private int cooldown = 0;

    public SoldierMeleeGoal(SoldierEntity soldier) {
        this.soldier = soldier;
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = soldier.m_5448_();
        return target != null && target.m_6084_()
                && !soldier.canShoot() // gunners prefer ranged
                && soldier.getStance() != SoldierStance.HOLD_FIRE
                && soldier.getMode() != SoldierMode.FALL_BACK
                && soldier.getMode() != SoldierMode.RESUPPLY;
    }

    @Override
    public boolean m_8045_() {
        return this.m_8036_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = soldier.m_5448_();
        if (target == null) return;
        soldier.m_21563_().m_24960_(target, 30f, 30f);
        if (cooldown > 0) cooldown--;

        // Reach adds half of target.m_20205_(): a value of 0.6 gives 2.3, checked squared (5.29)
        // against m_20275_.
        double reach = 2.0 + target.m_20205_() / 2d;
        if (cooldown <= 0
                && soldier.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= reach * reach
                && soldier.m_142582_(target)) {
            soldier.m_6674_(InteractionHand.MAIN_HAND);
            soldier.m_7327_(target);
            cooldown = 20;
        }
    }
}
