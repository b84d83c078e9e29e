package com.pelrino.soldier;

import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * What a soldier needs from a carried weapon to fight: range, magazine,
 * reload and burst timing, spread, and how to fire a shot.
 */
public interface SoldierWeapon {
    /**
     * Range is in blocks. Fire interval and burst pause are added to game time in ticks by the gun
     * goal.
     */
    double soldierRange();
    int soldierMagazine();
    int soldierReloadTicks();
    int soldierFireInterval();
    /**
     * A value of 0 or less still fires one shot per burst.
     */
    int soldierBurstSize();
    int soldierBurstPause();
    double soldierSpread();

    /**
     * Fire one shot at {@code target}.
     */
    void soldierFire(LivingEntity shooter, ServerLevel level, ItemStack carriedStack, LivingEntity target,
                     float bulletMultiplier, Predicate<Entity> ignore, double spreadScale);
}
