/*
 * Declares three entity types in a deferred register under the pelrino namespace: a tank, a
 * soldier and a destroyed tank. Each is built lazily from its constructor in MobCategory.MISC. The
 * tank and the wreck share the first float 2.8 and both call m_20719_; the soldier does not make
 * that call.
 */
package com.pelrino.init;

import com.pelrino.entity.DestroyedTankEntity;
import com.pelrino.entity.SoldierEntity;
import com.pelrino.entity.TankEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "pelrino");

    /**
     * The string passed to the final builder call matches the registry name.
     */
    public static final RegistryObject<EntityType<TankEntity>> TANK = ENTITY_TYPES.register("kitbash_tank",
            () -> EntityType.Builder.<TankEntity>m_20704_(TankEntity::new, MobCategory.MISC)
                    .m_20699_(2.8f, 2.3f)
                    .m_20702_(10)
                    .m_20719_()
                    .m_20712_("kitbash_tank"));

    public static final RegistryObject<EntityType<SoldierEntity>> SOLDIER = ENTITY_TYPES.register("soldier",
            () -> EntityType.Builder.<SoldierEntity>m_20704_(SoldierEntity::new, MobCategory.MISC)
                    .m_20699_(0.6f, 1.8f)
                    .m_20702_(10)
                    .m_20712_("soldier"));

    /**
     * The wreck entity is spawned with this type. It keeps the tank's 2.8 but has a lower second
     * value, 1.6 instead of 2.3.
     */
    public static final RegistryObject<EntityType<DestroyedTankEntity>> DESTROYED_TANK = ENTITY_TYPES.register("destroyed_kitbash_tank",
            () -> EntityType.Builder.<DestroyedTankEntity>m_20704_(DestroyedTankEntity::new, MobCategory.MISC)
                    .m_20699_(2.8f, 1.6f)
                    .m_20702_(10)
                    .m_20719_()
                    .m_20712_("destroyed_kitbash_tank"));
}
