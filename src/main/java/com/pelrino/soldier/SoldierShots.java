/*
 * Resolves one volley of soldier gunfire on the server. shoot aims from the shooter's eye at a
 * point on the target, scatters each ray around that line, cuts it at the first colliding block,
 * and takes the entity it meets before that point. Each hit's damage is scaled by distance and
 * summed per entity in a map, so each victim is damaged once per call, after all rays are traced.
 * Muzzle and tracer particles follow, and sound plays a separate cue at the shooter.
 */
package com.pelrino.soldier;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Shared ray-cast + damage for soldier gunfire. */
public final class SoldierShots {

    private SoldierShots() {}

    /**
     * Fire {@code rays} rays from the shooter (eye level) toward the target.
     * Rays stop at blocks; each struck entity takes {@code damagePerRay}
     * (summed for multi-hit). Damage falls off linearly from full strength at
     * {@code fullDamageRange} to {@code minFraction} at max range.
     */
    public static void shoot(LivingEntity shooter, ServerLevel level, LivingEntity target,
                             Predicate<Entity> ignore,
                             double range, float damagePerRay, int rays, double spread, double fullDamageRange, float minFraction) {
        Vec3 eye = shooter.m_20299_(1f);
        Vec3 aimPoint = new Vec3(target.m_20185_(), target.m_20227_(0.6), target.m_20189_());
        Vec3 forward = aimPoint.m_82546_(eye).m_82541_();
        // Muzzle sits in front of the body at roughly gun height.
        Vec3 right = forward.m_82537_(new Vec3(0, 1, 0));
        // Aiming straight up or down makes the cross product nearly zero, so the side offset falls
        // back to Vec3.f_82478_ instead of normalizing it.
        right = right.m_82556_() < 1e-4 ? Vec3.f_82478_ : right.m_82541_();
        // The muzzle point only places particles; every ray still starts at the eye.
        Vec3 muzzle = eye.m_82549_(forward.m_82490_(0.9)).m_82549_(right.m_82490_(0.25)).m_82520_(0, -0.25, 0);

        RandomSource random = shooter.m_217043_();
        Map<Entity, Float> hits = new HashMap<>();
        // Starting at aimPoint gives the tracer an end even when rays is zero.
        Vec3 firstEnd = aimPoint;
        for (int ray = 0; ray < rays; ray++) {
            // Each axis gets a random offset scaled by spread before renormalizing; with a spread
            // of 0 every ray follows forward.
            Vec3 dir = forward
                    .m_82520_(random.m_188583_() * spread, random.m_188583_() * spread, random.m_188583_() * spread)
                    .m_82541_();
            Vec3 rayEnd = eye.m_82520_(dir.f_82479_ * range, dir.f_82480_ * range, dir.f_82481_ * range);

            BlockHitResult block = level.m_45547_(new ClipContext(
                    eye, rayEnd, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, shooter));
            Vec3 stop = block.m_6662_() != HitResult.Type.MISS ? block.m_82450_() : rayEnd;

            EntityHitResult entityHit = ProjectileUtil.m_37304_(
                    level, shooter, eye, stop, new AABB(eye, stop).m_82400_(1.0),
                    e -> !e.m_5833_() && e.m_6087_() && e != shooter && !ignore.test(e));
            Vec3 end = stop;
            if (entityHit != null) {
                end = entityHit.m_82450_();
                // Linear falloff between full damage range and max range.
                float dmg = damagePerRay;
                double dist = eye.m_82554_(end);
                // Example: range 40, fullDamageRange 10, minFraction 0.4, hit at 25 gives t 0.5
                // and scale 0.7. The range check prevents dividing by zero, and the clamp keeps
                // scale between minFraction and 1.
                if (dist > fullDamageRange && range > fullDamageRange) {
                    float t = (float) ((dist - fullDamageRange) / (range - fullDamageRange));
                    float scale = 1f - (1f - minFraction) * t;
                    dmg *= Mth.m_14036_(scale, minFraction, 1f);
                }
                hits.merge(entityHit.m_82443_(), dmg, Float::sum);
            } else if (block.m_6662_() == HitResult.Type.BLOCK && ray < 2) {
                BlockState state = level.m_8055_(block.m_82425_());
                level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state),
                        end.f_82479_, end.f_82480_, end.f_82481_, 3, 0.05, 0.05, 0.05, 0.03);
            }
            if (ray == 0) firstEnd = end;
        }

        for (Map.Entry<Entity, Float> hit : hits.entrySet()) {
            Entity victim = hit.getKey();
            victim.f_19802_ = 0; // rapid shooters shouldn't whiff on the i-frame rule
            victim.m_6469_(level.m_269111_().m_269333_(shooter), hit.getValue());
        }

        // Visuals: muzzle flash and smoke plus a sparse tracer toward the
        // first ray's end point.
        level.m_8767_(ParticleTypes.f_123744_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_,
                2, 0.03, 0.03, 0.03, 0.01);
        level.m_8767_(ParticleTypes.f_123762_, muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_,
                3, 0.05, 0.05, 0.05, 0.01);
        double length = muzzle.m_82554_(firstEnd);
        Vec3 step = firstEnd.m_82546_(muzzle).m_82541_();
        // Tracer points start 3 from the muzzle and repeat every 4: a first-ray end 14 away gives
        // points at 3, 7 and 11.
        for (double d = 3.0; d < length; d += 4.0) {
            Vec3 point = muzzle.m_82549_(step.m_82490_(d));
            level.m_8767_(ParticleTypes.f_123797_, point.f_82479_, point.f_82480_, point.f_82481_, 1, 0, 0, 0, 0);
        }
    }

    /** Gunshot cue at the shooter. */
    public static void sound(LivingEntity shooter, SoundEvent sound, float volume, float pitch) {
        shooter.m_9236_().m_6263_(null, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(),
                sound, SoundSource.NEUTRAL, volume, pitch);
    }
}
